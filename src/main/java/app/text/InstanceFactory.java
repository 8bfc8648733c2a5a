/*
 * Contract for producing a new object from a given message object.
 */
package app.text;

interface InstanceFactory {
    Object newInstance(Object message);
}
