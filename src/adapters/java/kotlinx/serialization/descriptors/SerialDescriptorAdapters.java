package kotlinx.serialization.descriptors;

import adapters.ReflectAdapters;

/** The element names and descriptors R8 let the app read from private array fields, through the public API. */
public final class SerialDescriptorAdapters {
    private SerialDescriptorAdapters() {}

    /** SerialDescriptorImpl.elementNames, PluginGeneratedSerialDescriptor.names */
    public static String[] elementNames(SerialDescriptor descriptor) {
        String[] names = new String[descriptor.getElementsCount()];
        for (int i = 0; i < names.length; i++) names[i] = descriptor.getElementName(i);
        return names;
    }

    /** SerialDescriptorImpl.elementDescriptors */
    public static SerialDescriptor[] elementDescriptors(SerialDescriptor descriptor) {
        SerialDescriptor[] descriptors = new SerialDescriptor[descriptor.getElementsCount()];
        for (int i = 0; i < descriptors.length; i++) descriptors[i] = descriptor.getElementDescriptor(i);
        return descriptors;
    }

    /** SerialDescriptorImpl.typeParametersDescriptors: private, and no public member returns it (its hashCode covers it) */
    public static SerialDescriptor[] typeParametersDescriptors(SerialDescriptorImpl descriptor) {
        return (SerialDescriptor[]) ReflectAdapters.read(SerialDescriptorImpl.class, descriptor, "typeParametersDescriptors");
    }
}
