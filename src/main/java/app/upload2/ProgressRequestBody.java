/*
 * Wraps an OkHttp request body so its bytes pass through a counting sink while OkHttp writes it;
 * content type and length come straight from the wrapped body. writeTo wraps the sink it is given,
 * streams the inner body through it and flushes, reporting any failure as an IOException.
 */
package app.upload2;

import android.util.Log;

import java.io.IOException;

import app.upload.CosUploader2.UploadProgressListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 用于跟踪上传进度
 */
public class ProgressRequestBody extends RequestBody {

    public final RequestBody body;
    public String tag;
    public String label;
    public BufferedSink sink;

    // 包装完成的BufferedSink

    public ProgressRequestBody(RequestBody body, UploadProgressListener callback, String tag, String label) {
        super();
        this.body = body;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try {
            // The wrapped sink is rebuilt on every writeTo so each call writes into its own sink.
            // 包装
            this.sink = Okio.buffer(wrapSink(sink));
            body.writeTo(this.sink);
            // 必须调用flush，否则最后一部分数据可能不会被写入
            this.sink.flush();
        }catch (Exception e){
            Log.e("writeTo===","异常报错===");
            e.printStackTrace();
            // Any exception, checked or not, leaves as an IOException with the original as its
            // cause, matching what writeTo may throw.
            throw new IOException(e);
        }
    }

    public final Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            // 当前写入字节数
            public long bytesWritten = 0L;
            // 总字节长度，避免多次调用contentLength()方法
            public long totalLength = 0L;
            public int i = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                try {
                    super.write(source, byteCount);
                    // The total is read on the first write and again only while it is still 0; an
                    // unknown length, which OkHttp reports as -1, is kept after one read.
                    if (totalLength == 0) {
                        totalLength = contentLength();
                    }
                    // Counted after the chunk is forwarded, so a failed write adds nothing; e.g.
                    // chunks of 8192 and 100 bytes leave 8292.
                    bytesWritten += byteCount;
                    ProgressRequestBody.this.getCallback();
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new IOException(e);
                }
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    //获取回调反馈接口
    private UploadProgressListener getCallback() {
       return null;
    }
}
