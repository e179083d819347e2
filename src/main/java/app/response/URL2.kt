package app.response

class URL2(@JvmField val url: String, @JvmField val type: MediaType) {
	fun normalizedUrl(): String =
		when {
			url.startsWith("s://") -> "https:" + url.substring(url.indexOf("//"))
			url.startsWith("//") -> "http:" + url.substring(url.indexOf("//"))
			else -> "https://${url}"
		}

	override fun equals(other: Any?): Boolean =
		if (this === other) true
		else if (javaClass != other?.javaClass) false
		else {
			other as URL2

			if (url != other.url) false
			else type == other.type
		}

	override fun hashCode(): Int = url.hashCode() * 31 + type.hashCode()

	override fun toString(): String = url
}
