/*
 * Holds a numeric code and a text message, both required, as a nested error object inside
 * BadRequest. The $serializer collects each element it finds into a bit mask and hands the mask to
 * the constructor, which rejects an object without both fields. Writing emits code and then
 * message in index order. equals, hashCode and toString use both fields.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ImgurApi$Error {
    public static final Companion Companion = new Companion();
    public final int code;
    public final String message;

    /**
     * The parameter order is message, seen, code, which follows neither the field order nor the
     * index order, so positional callers must keep it. Bits are code 1 and message 2, so the
     * required mask is 3. With only code present, seen is 1 and 1 & 3 = 1 is not 3, so the
     * constructor throws after calling S_2.f.
     */
    public ImgurApi$Error(String message2, int seen, int code2) {
        // Each set bit marks a field read from the input; all fields are required.
        if (3 != (seen & 3)) {
            S_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code2;
        this.message = message2;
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
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("jp.quavomex.api.ImgurApi.Error", INSTANCE, 2);
            // Index 0, bit 1. Marked required.
            generatedDescriptor.addElement("code", false);
            // Index 1, bit 2. Marked required.
            generatedDescriptor.addElement("message", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Child serializers are given in index order: int, then string.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ImgurApi$Error) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return S_2.b;
        }

        @Override
        public final ImgurApi$Error deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            String message = null;
            // The 0 default is never taken for a real value, because the mask alone records
            // presence. A code that is really 0 in the input still sets bit 1 and is accepted.
            int code = 0;
            int seen = 0;
            while (reading) {
                // -1 ends the loop. An index other than 0 or 1 raises UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // If the key repeats, the later message wins and bit 2 is simply set
                        // again.
                        message = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        code = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(descriptor);
            // Arguments are given in the constructor's order of message, seen, code, not in index
            // order.
            return new ImgurApi$Error(message, seen, code);
        }

        public final void serialize(Encoder encoder, ImgurApi$Error value) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            int code = value.code;
            // The element index is announced together with the int value, in this order.
            output.encodeIntElement(descriptor, 0, code);
            // Written after code so that output follows index order.
            output.encodeStringElement(descriptor, 1, value.message);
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
        if (!(obj instanceof ImgurApi$Error)) {
            return false;
        }
        ImgurApi$Error other = (ImgurApi$Error) obj;
        // code is compared as a primitive; message is compared null-aware with
        // Intrinsics.areEqual.
        if (this.code != other.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, code 400 with a message hash of h gives 400 * 31 + h, which is 12400 + h.
        int result = this.code * 31;
        return this.message.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Error(code=" + this.code + ", message=" + this.message + ")";
    }
}
