package app.parser;

import java.nio.charset.Charset;

import app.dranetra.DateParser;
import app.response.Response;

/**
 * A dat parser whose subclasses implement either parse or parseResponse; each hands on to the
 * other, so a subclass must override one of them.
 */
public abstract class ResponseParser extends DatParser {
    public ResponseParser(Charset charset, DateParser dateParser, int fieldCount) {
        super(charset, dateParser, fieldCount);
    }

    public Response parse(int number, String[] fields) {
        return parseResponse(number, fields);
    }

    @Override
    public Response parseResponse(int number, String[] fields) {
        return parse(number, fields);
    }
}
