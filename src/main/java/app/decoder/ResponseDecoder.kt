package app.decoder

/** The dat parser of a board family, under the name the readers call it by. */
typealias ResponseDecoder = app.parser.DatParser
