// Stand-in for the measurement SDK's shrunk config provider: the code only stores it.
package app.tasks;

public interface ConfigProvider {
}
