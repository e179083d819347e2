/*
 * Pairs a host name with the BBS kind served there, with value equality on both fields, and prints
 * just the host. The companion holds the known servers as shared constants.
 */
package app.bbs.url

import java.io.Serializable

import jp.quavomex.shitaraba.domain.model.board.BBS

/**
 * ホストのドメイン
 */
class ShitarabaServer(@JvmField val host: String, @JvmField val bbs: BBS) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ShitarabaServer

        if (host != other.host) return false
        if (bbs != other.bbs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + bbs.hashCode()
        return result
    }

    /**
     * Only the host is printed, so servers differing only in bbs print the same.
     */
    override fun toString(): String = host

    /**
     * Each constant is one shared instance. Because equals compares values, == also matches
     * servers built elsewhere with the same host and bbs, while === matches only the constant
     * itself.
     */
    companion object {
        @JvmField
        val JBBS = ShitarabaServer("jbbs.shitaraba.net", BBS.Shitraba)
        @JvmField
        val MACHI = ShitarabaServer("machi.to", BBS.Machi)
        @JvmField
        val KENMO = ShitarabaServer("kenmo.org", BBS.Kenmo)
        /**
         * Shares BBS.Kenmo with KENMO but has another host, so equals treats the two as different
         * servers.
         */
        @JvmField
        val KENMO_00C = ShitarabaServer("00c.org", BBS.Kenmo)
        @JvmField
        val EDGE2 = ShitarabaServer("v1ch.cc", BBS.Edge2)
        @JvmField
        val EDDI = ShitarabaServer("bbs.eddibb.cc", BBS.Eddi)
        @JvmField
        val PUNIPUNI = ShitarabaServer("bbs.punipuni.eu", BBS.Punipuni)
        @JvmField
        val JPNKN = ShitarabaServer("bbs.jpnkn.com", BBS.JPNKN)
        @JvmField
        val KAMEMUSHI = ShitarabaServer("kamemushi.ddns.net", BBS.Kamemushi)
        @JvmField
        val NEXT2CH = ShitarabaServer("next2ch.net", BBS.Next2ch)
        @JvmField
        val CHAN5 = ShitarabaServer("5chan.jp", BBS.Chan5)
        @JvmField
        val TULIPS = ShitarabaServer("tulipplantation.com", BBS.Tulips)
        @JvmField
        val TULIPS_GARDEN = ShitarabaServer("tulip-garden.net", BBS.TulipsGarden)
        @JvmField
        val HARUHIX = ShitarabaServer("haruhix.com", BBS.Haruhix)
        @JvmField
        val AFTERNOON_TEA = ShitarabaServer("afternoontea.st", BBS.AFTERNOON_TEA)
    }
}
