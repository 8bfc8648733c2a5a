/*
 * Creates a new object from a GeneratedMessageV3 by calling its aۖ͋ with
 * NewInstanceParameter.INSTANCE.
 */
package app.text;

import com.google.protobuf.GeneratedMessageV3;

final class FullMessageInstanceFactory implements InstanceFactory {

    @Override
    public Object newInstance(Object message) {
        return ((GeneratedMessageV3)message).aۖ͋(NewInstanceParameter.INSTANCE);
    }
}
