// Stand-in for com.tencent.cos.xml.transfer.COSXMLUploadTask of the COS SDK: one upload running on a
// worker thread. Listeners set after the upload has ended still get its outcome.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public class COSXMLUploadTask {
    private final CosXmlRequest request;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    private TransferState state = TransferState.WAITING;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(String bucket, String cosPath) {
        request = new CosXmlRequest(bucket, cosPath);
    }

    void start(CosXmlService service, String srcPath) {
        service.execute(() -> {
            setState(TransferState.IN_PROGRESS);
            try {
                // The whole file goes up in one putObject call; the SDK's upload task splits a
                // file above its slice threshold into a multipart upload, which this stub never
                // does.
                CosXmlResult done = service.putObject(request.getBucket(), request.getCosPath(), srcPath, (complete, target) -> {
                    CosXmlProgressListener l;
                    synchronized (this) {
                        l = progressListener;
                    }
                    if (l != null) l.onProgress(complete, target);
                });
                finish(done, null, null);
            } catch (CosXmlClientException e) {
                finish(null, e, null);
            } catch (CosXmlServiceException e) {
                finish(null, null, e);
            }
        });
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean ended;
        synchronized (this) {
            resultListener = listener;
            ended = state == TransferState.COMPLETED || state == TransferState.FAILED;
        }
        if (ended && listener != null) deliver(listener);
    }

    public void setTransferStateListener(TransferStateListener listener) {
        TransferState current;
        synchronized (this) {
            stateListener = listener;
            current = state;
        }
        if (listener != null) listener.onStateChanged(current);
    }

    private void setState(TransferState newState) {
        TransferStateListener l;
        synchronized (this) {
            state = newState;
            l = stateListener;
        }
        if (l != null) l.onStateChanged(newState);
    }

    private void finish(CosXmlResult done, CosXmlClientException client, CosXmlServiceException server) {
        CosXmlResultListener l;
        TransferStateListener sl;
        synchronized (this) {
            result = done;
            clientException = client;
            serviceException = server;
            state = done != null ? TransferState.COMPLETED : TransferState.FAILED;
            l = resultListener;
            sl = stateListener;
        }
        if (sl != null) sl.onStateChanged(done != null ? TransferState.COMPLETED : TransferState.FAILED);
        if (l != null) deliver(l);
    }

    private void deliver(CosXmlResultListener listener) {
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }

    /** The result of a finished upload. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String eTag;
    }
}
