/*
 * Forwards each proxied call to the held delegate by looking the method up again by its declaring
 * class name, method name and parameter types. The lookup goes through the delegate's own class
 * loader, so a proxy typed against one loader can reach a target whose types come from another.
 */
package app.proxy;

import core.Delegate;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {

    public final Object target;

    public ReflectiveInvocationHandler(Delegate delegate) {
        this.target = delegate;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] args) throws Throwable {
        Object receiver = this.target;
        ClassLoader classLoader = receiver.getClass().getClassLoader();
        try {
            // getDeclaredMethod finds only methods declared directly in that class, not inherited
            // ones, and the receiver must be an instance of the class that is found.
            return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(receiver, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the target's own exception.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            // A failed class load, method lookup or access is wrapped in an unchecked exception
            // naming the proxied method.
            throw new RuntimeException("Reflection failed for method ".concat(method.toString()), e);
        }
    }
}
