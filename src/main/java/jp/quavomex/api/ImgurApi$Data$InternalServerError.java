/*
 * Holds the failure payload whose error is a plain string, and converts it to and from serialized
 * form. Its $serializer reads the elements that are present, sets a bit in a mask for each one,
 * and passes the mask to the constructor so that an input without the error key is rejected.
 * Writing emits the single string element, which keeps the two directions symmetric. equals,
 * hashCode and toString all use only that string.
 */
package jp.quavomex.api;

import kotlinx.serialization.encoding.CompositeDecoder;

import B6.S_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ImgurApi$Data$InternalServerError extends ImgurApiData {
    public static final Companion Companion = new Companion();
    public final String error;

    /**
     * Bit 1 of seen stands for error and the expected mask is 1. When it is missing, S_2.f gets
     * the mask, the expected mask and the descriptor, and the constructor then throws.
     */
    public ImgurApi$Data$InternalServerError(int seen, String error2) {
        // Each set bit marks a field read from the input; all fields are required.
        if (1 != (seen & 1)) {
            S_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.error = error2;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 1 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("jp.quavomex.api.ImgurApi.Data.InternalServerError", INSTANCE, 1);
            // Required element. The constructor's mask check depends on this flag being false.
            generatedDescriptor.addElement("error", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Must list one serializer per element, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ImgurApi$Data$InternalServerError) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return S_2.b;
        }

        @Override
        public final ImgurApi$Data$InternalServerError deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String error = null;
            while (reading) {
                // -1 ends the loop. Any index other than 0 is not in the descriptor and raises
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // Strings are read directly by the decoder, with no child serializer. If the
                    // key repeats, the later value wins.
                    error = input.decodeStringElement(descriptor, 0);
                    seen = 1;
                } else {
                    reading = false;
                }
            }
            input.endStructure(descriptor);
            // The constructor decides whether the object is complete.
            return new ImgurApi$Data$InternalServerError(seen, error);
        }

        public final void serialize(Encoder encoder, ImgurApi$Data$InternalServerError value) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes the string at index 0 to match the index that deserialize reads.
            output.encodeStringElement(descriptor, 0, value.error);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImgurApi$Data$InternalServerError)) {
            return false;
        }
        ImgurApi$Data$InternalServerError other = (ImgurApi$Data$InternalServerError) obj;
        // Null-aware comparison: two null strings compare equal.
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because only error is involved.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return A.c_2.j("InternalServerError(error=", this.error, ")");
    }
}
