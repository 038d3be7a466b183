/*
 * Uploads string fields and an optional file as a multipart POST, reporting progress while the
 * body is serialised. The multipart entity is built once, in the constructor. Later, Volley asks
 * getBodyContentType for the header and getBody for the bytes, which pass through
 * CountingOutputStream so the progress listener sees running byte counts. The response body is
 * decoded to a String and handed to the UpdateListener, which also receives any error.
 */
package com.hospital.psambulance.Common_Modules.ApiCall;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public class VolleyMultipartWithProgressRequest extends Request {
    private static final String TAG = "VolleyMultipartRequest";
    private File file;
    private HashMap<String, String> params;
    /**
     * Divisor for progress percentages; it must be non-zero whenever a progress listener is given.
     */
    private long fileLength;
    private MultipartProgressListener multipartProgressListener;
    /**
     * Part name under which the file is attached.
     */
    private static final String PARAM_FILE_BODY = "profileImage";
    private MultipartEntity mHttpEntity;
    private UpdateListener updateListener;

    public VolleyMultipartWithProgressRequest(String url, UpdateListener errorListener,File file, HashMap<String, String> params,long fileLength,MultipartProgressListener multipartProgressListener){

        // The UpdateListener doubles as Volley's error listener, so failures reach its
        // onErrorResponse.
        super(Request.Method.POST, url, errorListener);
        this.updateListener=errorListener;
        this.file=file;
        this.params=params;
        this.fileLength=fileLength;
        this.multipartProgressListener=multipartProgressListener;
        this.mHttpEntity=buildMultipartEntity();

    }

    public interface MultipartProgressListener{

        public void transferred(long transfered, int progress);
    }
    /**
     * params must not be null, since its entries are iterated unconditionally. If StringBody
     * throws, the parts added before the failure remain in the returned entity.
     */
    private MultipartEntity buildMultipartEntity(){
        mHttpEntity = new MultipartEntity();
        try {
            // add string params
            for (Map.Entry<String, String> entry : params.entrySet()) {
                mHttpEntity.addPart(entry.getKey(), new StringBody(entry.getValue()));
            }
            if (file!=null) {
                mHttpEntity.addPart(PARAM_FILE_BODY, new FileBody(file, "images/jpeg"));
            }
        }catch(UnsupportedEncodingException e){
            VolleyLog.e("UnsupportedEncodingException");
        }
        Log.i(TAG,mHttpEntity.toString());
        return mHttpEntity;
    }

    @Override
    public String getBodyContentType(){
        // The value includes the multipart boundary generated by the entity, so it must come from
        // the same entity that getBody writes.
        return mHttpEntity.getContentType().getValue();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The whole body is written into memory, so progress callbacks track serialisation into
        // this buffer before Volley sends the bytes.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            mHttpEntity.writeTo(new CountingOutputStream(bos,fileLength,multipartProgressListener));
        } catch (IOException e) {
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
        }
        return bos.toByteArray();
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // The charset is taken from the Content-Type header, with Volley's ISO-8859-1 default
            // when none is given.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        }
        catch (UnsupportedEncodingException e) {
            Log.e(TAG, String.format("Encoding problem parsing API response. NetworkResponse:%s", response.toString()), e);
            return Response.error(new ParseError(e));
        }

        try {
            return Response.success(parsed,HttpHeaderParser.parseCacheHeaders(response));
        }
        catch (Exception e) {
            Log.e(TAG, String.format("Couldn't API parse JSON response. NetworkResponse:%s", response.toString()) , e);
            Log.e(TAG, String.format("Couldn't API parse JSON response. Json dump: %s", parsed));

            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        // parseNetworkResponse only ever succeeds with a String, so the cast holds for delivered
        // responses.
        updateListener.onResponse((String) response);
    }

    /**
     * Passes bytes through to the wrapped stream and, after each write, reports the total bytes
     * written and their percentage of fileLength.
     */
    public static class CountingOutputStream extends FilterOutputStream {

        private final MultipartProgressListener progListener;
        private long transferred,fileLength;

        public CountingOutputStream(final OutputStream out,final long fileLength ,final MultipartProgressListener listener) {
            super(out);
            this.fileLength=fileLength;
            progListener = listener;
            transferred = 0;
        }

        @Override
        public void write(byte[] buffer, int offset, int length) throws IOException {
            out.write(buffer, offset, length);
            if (progListener != null) {
                transferred += length;
                // For example, writing 512 bytes against a fileLength of 2048 gives 51200 / 2048 =
                // 25. The count also includes field parts and boundaries, so the value can exceed
                // 100 when fileLength is only the file's size.
                int progress = (int) ((transferred * 100) / fileLength);
                progListener.transferred(transferred, progress);
            }
        }

        @Override
        public void write(int oneByte) throws IOException {
            out.write(oneByte);
            if (progListener != null) {
                transferred++;
                int progress = (int) ((transferred * 100) / fileLength);
                progListener.transferred(transferred, progress);
            }
        }
    }
}
