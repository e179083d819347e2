// Stand-in: kotlinx.serialization.json.internal.DescriptorSchemaCache.Key (an identity key of the schema cache),
// under the name this app's code types it by. The real class is internal.
package D6;

public final class k_2<T> {
}
