// Stand-in for com.huawei.hmf.tasks.OnCompleteListener of Huawei's HMF task library.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
