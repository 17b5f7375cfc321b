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
public final class c<T> implements Converter {
    public final Gson a_4;
    public final TypeAdapter<T> b_4;

    public c(Gson a_4, TypeAdapter<T> b_4) {
        this.a_4 = a_4;
        this.b_4 = b_4;
    }

    @Override
    public Object convert(Object body) throws IOException {
        final ResponseBody value = (ResponseBody) body;
        final Gson gson = this.a_4;
        final Reader reader = value.charStream();
        Objects.requireNonNull(gson);
        final JsonReader jsonReader = new JsonReader(reader);
        // strict parsing
        jsonReader.setLenient(false);
        final Object read;
        try {
            read = b_4.read(jsonReader);
            // Trailing content after the first value is an error. For example, a body of `{} {}`
            // throws rather than silently dropping the second object.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        }
        finally {
            // The body is closed whether reading succeeds or throws.
            value.close();
        }
        return read;
    }
}
