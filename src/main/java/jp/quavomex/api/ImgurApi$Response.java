/*
 * Holds the top-level envelope: a payload of abstract type ImgurApiData, a success flag and a
 * numeric status, all required. The payload is handled by ImgurApiData's own serializer, kept in
 * the static serializers array so that childSerializers, deserialize and serialize share one
 * instance. Decoding sets one mask bit per element found, and the constructor rejects an envelope
 * missing any of them. Which concrete ImgurApiData subclass is built is decided by that payload
 * serializer, not here.
 */
package jp.quavomex.api;

import kotlinx.serialization.encoding.CompositeDecoder;

import B6.S_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ImgurApi$Response {
    public static final Companion Companion = new Companion();
    // Lazily created serializers per field; only "data" needs one of its own.
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ImgurApiData.Companion.serializer()), null, null};
    /**
     * Declared with the abstract type, so its value is produced by the serializer in
     * serializers[0].
     */
    public final ImgurApiData data;
    public final boolean success;
    public final int status;

    /**
     * Bits are data 1, success 2 and status 4, so the required mask is 7. An input with success
     * and status but no data gives seen = 6, and 6 & 7 = 6 is not 7, so the constructor throws.
     */
    public ImgurApi$Response(int seen, ImgurApiData data2, boolean success2, int status2) {
        // Each set bit marks a field read from the input; all fields are required.
        if (7 != (seen & 7)) {
            S_2.f(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data2;
        this.success = success2;
        this.status = status2;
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
            // The element count 3 must equal the number of addElement calls below and the length
            // of the serializers array.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("jp.quavomex.api.ImgurApi.Response", INSTANCE, 3);
            generatedDescriptor.addElement("data", false);
            generatedDescriptor.addElement("success", false);
            generatedDescriptor.addElement("status", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Resolving the Lazy here caches the payload serializer. PUBLICATION mode lets racing
            // first calls each build one, but every caller then sees the single published value.
            return new KSerializer[]{(KSerializer) ImgurApi$Response.serializers[0].getValue(), BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ImgurApi$Response) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return S_2.b;
        }

        @Override
        public final ImgurApi$Response deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Read once into a local. It is the same shared array, so the payload serializer is
            // not rebuilt per element.
            Lazy[] childSerializers = ImgurApi$Response.serializers;
            boolean reading = true;
            ImgurApiData data = null;
            int status = 0;
            int seen = 0;
            // The false default never reaches an object because bit 2 is required.
            boolean success = false;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index above 2 is not part of this descriptor.
                                throw new UnknownFieldException(index);
                            } else {
                                status = input.decodeIntElement(descriptor, 2);
                                seen |= 4;
                            }
                        } else {
                            success = input.decodeBooleanElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        // The earlier data value is passed as the old value, so on a repeated key
                        // the payload serializer gets what was already decoded.
                        data = (ImgurApiData) input.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), data);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(descriptor);
            return new ImgurApi$Response(seen, data, success, status);
        }

        public final void serialize(Encoder encoder, ImgurApi$Response value) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Uses the same lazily built serializer as deserialize, so both directions go through
            // one ImgurApiDataSerializer.
            output.encodeSerializableElement(descriptor, 0, (KSerializer) ImgurApi$Response.serializers[0].getValue(), value.data);
            boolean success = value.success;
            output.encodeBooleanElement(descriptor, 1, success);
            int status = value.status;
            output.encodeIntElement(descriptor, 2, status);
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
        if (!(obj instanceof ImgurApi$Response)) {
            return false;
        }
        ImgurApi$Response other = (ImgurApi$Response) obj;
        // The payload is compared with its own equals, through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (this.success != other.success) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example, a
        // data hash of 10 with success true and status 200 gives (10*31 + 1231) * 31 + 200 =
        // 47971.
        return (this.data.hashCode() * 31 + (this.success ? 1231 : 1237)) * 31 + this.status;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Response(data=");
        sb.append(this.data);
        sb.append(", success=");
        sb.append(this.success);
        sb.append(", status=");
        return A.c_2.l(sb, this.status, ")");
    }
}
