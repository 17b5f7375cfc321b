/*
 * Turns a value into a JSON RequestBody by writing it through the stored TypeAdapter into an
 * in-memory okio buffer encoded as UTF-8.
 */
package n.h0.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

/**
 * Serializes a value to a JSON request body with the given adapter.
 */
public final class GsonRequestBodyConverter<T> implements Converter {
    /**
     * Becomes the Content-Type of every body this converter creates.
     */
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        final Buffer buffer = new Buffer();
        final OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        // gson.newJsonWriter applies this Gson instance's writer settings, such as null
        // serialization and HTML escaping, instead of a bare JsonWriter's defaults.
        final JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, (T) value);
        // Closing flushes the OutputStreamWriter into the buffer; reading the buffer before this
        // could miss characters still held in the writer.
        jsonWriter.close();
        final ByteString content = buffer.readByteString();
        return RequestBody.create(content, MEDIA_TYPE);
    }
}
