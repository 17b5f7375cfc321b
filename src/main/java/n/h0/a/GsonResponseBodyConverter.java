/*
 * Turns a Retrofit ResponseBody into a value by parsing its character stream with the stored
 * TypeAdapter, then checking that nothing follows the parsed value.
 */
package n.h0.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.Reader;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads a JSON response body with the given adapter; the whole document must be consumed.
 */
public final class GsonResponseBodyConverter<T> implements Converter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object body) throws IOException {
        final ResponseBody value = (ResponseBody) body;
        // OkHttp's charStream decodes using the charset declared in the body's content type, with
        // UTF-8 as the default.
        final Reader reader = value.charStream();
        Objects.requireNonNull(gson);
        final JsonReader jsonReader = new JsonReader(reader);
        // strict parsing
        jsonReader.setLenient(false);
        final Object read;
        try {
            read = adapter.read(jsonReader);
            // Content left after the first complete value makes the conversion fail instead of
            // being silently dropped.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        }
        finally {
            // Runs after success and after any exception alike, so the body is closed whichever
            // way parsing ends.
            value.close();
        }
        return read;
    }
}
