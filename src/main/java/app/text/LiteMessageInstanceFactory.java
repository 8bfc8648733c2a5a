/*
 * Creates a mutable instance by invoking aۖ͋ with NEW_MUTABLE_INSTANCE. Any argument that is not a
 * GeneratedMessageLite fails the cast.
 */
package app.text;

import com.google.protobuf.GeneratedMessageLite;

final class LiteMessageInstanceFactory implements InstanceFactory {

    @Override
    public Object newInstance(Object message) {
        return ((GeneratedMessageLite)message).aۖ͋(GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE);
    }
}
