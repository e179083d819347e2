/*
 * Declares the per-element reads a structure decoder offers: every primitive type, strings, inline
 * decoders and serializable values, each fetched by descriptor and element index. It also declares
 * decodeElementIndex, decodeCollectionSize and endStructure, which bound the structure. Some
 * methods take a SerialDescriptor and others take W_2, and getResponse returns a ThreadRepository.
 */
package app.serialization;

import B6.W_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import repository.ThreadRepository;

public interface ElementDecoder {
    boolean decodeBooleanElement(SerialDescriptor descriptor, int i);

    byte decodeByteElement(W_2 descriptor, int i);

    char decodeCharElement(W_2 descriptor, int i);

    int decodeCollectionSize(SerialDescriptor descriptor, int i);

    double decodeDoubleElement(W_2 descriptor, int i);

    int decodeElementIndex(SerialDescriptor descriptor);

    float decodeFloatElement(W_2 descriptor, int i);

    Decoder decodeInlineElement(W_2 descriptor, int i);

    long decodeLongElement(SerialDescriptor descriptor, int i);

    short decodeShortElement(W_2 descriptor, int i);

    String decodeStringElement(SerialDescriptor descriptor, int i);

    void endStructure(SerialDescriptor descriptor);

    ThreadRepository getResponse();

    Object decodeSerializableElement(SerialDescriptor descriptor, int i, KSerializer deserializer, Object obj);
}
