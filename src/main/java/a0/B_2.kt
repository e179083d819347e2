/*
 * Builds a b_2 from J_2's current data: the data's hash code (0 when the data is null), a version,
 * and the data itself.
 */
package a0

class B_2(
    private val s: J_2,
    private val t: Int
) : suspend (Boolean) -> b_2 {

    override suspend fun invoke(readVersion: Boolean): b_2 {
        val data = s.j()
        // 指定があるときだけバージョンを読み直し、それ以外は渡された値を使う
        val version = if (readVersion) s.h().a() else t
        return b_2(data?.hashCode() ?: 0, version, data)
    }
}
