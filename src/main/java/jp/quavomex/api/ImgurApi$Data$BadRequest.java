/*
 * Holds the failure payload whose error is a structured ImgurApi$Error object, and converts it to
 * and from serialized form. The nested $serializer reads elements one at a time, records each
 * field it finds in a bit mask, and passes that mask to the constructor, which refuses to build
 * the object unless the one required field arrived. The child object is decoded by
 * ImgurApi$Error's own serializer, so that class's required-field check runs before this one.
 * Equality, hashing and the text form depend only on that single field.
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

@Serializable
public final class ImgurApi$Data$BadRequest extends ImgurApiData {
    public static final Companion Companion = new Companion();
    public final ImgurApi$Error error;

    /**
     * seen is the mask built by deserialize, where bit 1 stands for error. With a mask of 0 the
     * element never appeared, so the constructor calls S_2.f with the mask, the expected mask 1
     * and the descriptor, then throws instead of returning an object.
     */
    public ImgurApi$Data$BadRequest(int seen, ImgurApi$Error error) {
        // Each set bit marks a field read from the input; all fields are required.
        if (1 != (seen & 1)) {
            S_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.error = error;
    }

    public static final class Companion {
        /**
         * Lets callers get the serializer without naming the nested $serializer class.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the dotted form of the nested class path. The element count 1
            // must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("jp.quavomex.api.ImgurApi.Data.BadRequest", INSTANCE, 1);
            // false marks the element as not optional, which is why the constructor requires its
            // bit.
            generatedDescriptor.addElement("error", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{ImgurApi$Error.$serializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ImgurApi$Data$BadRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return S_2.b;
        }

        @Override
        public final ImgurApi$Data$BadRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            ImgurApi$Error error = null;
            while (reading) {
                // Returns the index of the next element present, or -1 once the structure has no
                // more; any other index is outside this descriptor and raises
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The value decoded so far is passed back as the old value, so on a repeated
                    // key the decoder gets the earlier value. The mask becomes 1 either way.
                    error = (ImgurApi$Error) input.decodeSerializableElement(descriptor, 0, ImgurApi$Error.$serializer.INSTANCE, error);
                    seen = 1;
                } else {
                    reading = false;
                }
            }
            // Every beginStructure must be closed by endStructure before the result is built.
            input.endStructure(descriptor);
            // This loop does not check for a missing field; the constructor enforces it.
            return new ImgurApi$Data$BadRequest(seen, error);
        }

        public final void serialize(Encoder encoder, ImgurApi$Data$BadRequest value) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Uses the same child serializer that deserialize reads with, so a written object can
            // be read back.
            output.encodeSerializableElement(descriptor, 0, ImgurApi$Error.$serializer.INSTANCE, value.error);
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
        if (!(obj instanceof ImgurApi$Data$BadRequest)) {
            return false;
        }
        ImgurApi$Data$BadRequest other = (ImgurApi$Data$BadRequest) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals because both use only error.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "BadRequest(error=" + this.error + ")";
    }
}
