// Stand-in: kotlinx.serialization.descriptors.SerialDescriptor, under the name this app's ElementDecoder types
// some parameters by.
package B6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface W_2 extends SerialDescriptor {
}
