package parser;

import java.nio.charset.Charset;

import app.dranetra.DateParser;
import app.parser.DatParser;

/** The dat parser base of the ms932 thread formats (ThreadResponseParserV1 to V4). */
public abstract class BaseThreadResponseParser extends DatParser {
    public BaseThreadResponseParser(Charset charset, DateParser dateParser, int fieldCount) {
        super(charset, dateParser, fieldCount);
    }
}
