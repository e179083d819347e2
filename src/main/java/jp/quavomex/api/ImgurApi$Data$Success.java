/*
 * Holds the success payload: an id, a numeric timestamp, a delete hash and a link, all four
 * required. The nested $serializer decodes elements in whatever order the input supplies them. It
 * ORs one bit per field into a mask and passes the mask with the values to the constructor, which
 * rejects any object missing a field. Serialization writes the four elements in index order.
 * equals, hashCode and toString cover all four fields.
 */
package jp.quavomex.api;

import kotlinx.serialization.encoding.CompositeDecoder;

import B6.S_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import com.google.android.gms.internal.measurement.y2_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ImgurApi$Data$Success extends ImgurApiData {
    public static final Companion Companion = new Companion();
    public final long datetime;
    public final String deleteHash;
    public final String id;
    public final String link;

    /**
     * Bits are id 1, datetime 2, deleteHash 4 and link 8, so a complete input gives 15. With link
     * missing, seen is 1|2|4 = 7, and 7 & 15 = 7 is not 15, so S_2.f is called and the constructor
     * throws.
     */
    public ImgurApi$Data$Success(int seen, String id2, long datetime2, String deleteHash2, String link2) {
        // Each set bit marks a field read from the input; all fields are required.
        if (15 != (seen & 15)) {
            S_2.f(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id2;
        this.datetime = datetime2;
        this.deleteHash = deleteHash2;
        this.link = link2;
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
            // The element count 4 must equal the number of addElement calls below. Each element's
            // index sets the bit it uses, as 1 << index.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("jp.quavomex.api.ImgurApi.Data.Success", INSTANCE, 4);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("datetime", false);
            // The serial key is the lowercase "deletehash" while the Java field is deleteHash, so
            // input must use the serial key to fill this field.
            generatedDescriptor.addElement("deletehash", false);
            generatedDescriptor.addElement("link", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the element indices: string, long, string, string.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ImgurApi$Data$Success) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return S_2.b;
        }

        @Override
        public final ImgurApi$Data$Success deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String link = null;
            // The 0 default never reaches a built object, because bit 2 is required.
            long datetime = 0;
            String deleteHash = null;
            String id = null;
            while (reading) {
                // Keys may arrive in any order because each branch ORs only its own bit. A
                // repeated key overwrites its value and sets the same bit again, so a repeat does
                // not count as a second field.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // An index above 3 is not part of this descriptor.
                                    throw new UnknownFieldException(index);
                                } else {
                                    link = input.decodeStringElement(descriptor, 3);
                                    seen |= 8;
                                }
                            } else {
                                deleteHash = input.decodeStringElement(descriptor, 2);
                                seen |= 4;
                            }
                        } else {
                            datetime = input.decodeLongElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(descriptor);
            // The argument order here matches the constructor, which has datetime second, before
            // deleteHash and link.
            return new ImgurApi$Data$Success(seen, id, datetime, deleteHash, link);
        }

        public final void serialize(Encoder encoder, ImgurApi$Data$Success value) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Elements are written in index order 0 to 3, each with the same index that
            // deserialize expects.
            output.encodeStringElement(descriptor, 0, value.id);
            long datetime = value.datetime;
            // The element index is written together with the long value, in this order.
            output.encodeLongElement(descriptor, 1, datetime);
            output.encodeStringElement(descriptor, 2, value.deleteHash);
            output.encodeStringElement(descriptor, 3, value.link);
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
        if (!(obj instanceof ImgurApi$Data$Success)) {
            return false;
        }
        ImgurApi$Data$Success other = (ImgurApi$Data$Success) obj;
        // Strings are compared null-aware; datetime, a primitive, is compared with !=.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (this.datetime != other.datetime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteHash, other.deleteHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, other.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        long datetime = this.datetime;
        // The long is folded into an int by XOR-ing its high and low halves. For example, datetime
        // = 2^32 + 5 has high half 1 and low half 5, so it folds to 4. That fold is added to id's
        // hash times 31, and the sum, multiplied by 31, goes with deleteHash and 31 to y2_2.f.
        int partial = y2_2.f(this.deleteHash, (hashCode + ((int) (datetime ^ (datetime >>> 32)))) * 31, 31);
        // link's hash is added last, with no further multiply.
        return this.link.hashCode() + partial;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Success(id=");
        sb.append(this.id);
        sb.append(", datetime=");
        sb.append(this.datetime);
        A.c_2.p(sb, ", deleteHash=", this.deleteHash, ", link=", this.link);
        sb.append(")");
        return sb.toString();
    }
}
