// Stand-in for Lottie's FileExtension: only the members the code calls.
package app.http;

public class FileExtension {
    public String extension;
}
