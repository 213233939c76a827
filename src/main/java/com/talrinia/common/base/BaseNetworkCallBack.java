package com.talrinia.common.base;

import com.talrinia.common.enums.ViewModelEventsEnum;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Retrofit callback the repositories enqueue their calls with: it reports the request's start
 * when it is made, its stop when the answer or the failure arrives, and a failure with its message,
 * to the view model's screen. With a request code the screen gets them in
 * onObserve(event, code, data), without one in onObserve(event, data). Subclasses call super and
 * then handle the answer.
 */
public class BaseNetworkCallBack<T> implements Callback<T> {

    private final BaseViewModel viewModel;

    private final boolean withCode;

    private final int requestCode;

    public BaseNetworkCallBack(BaseViewModel viewModel) {
        this(viewModel, false, 0);
    }

    public BaseNetworkCallBack(BaseViewModel viewModel, int requestCode) {
        this(viewModel, true, requestCode);
    }

    private BaseNetworkCallBack(BaseViewModel viewModel, boolean withCode, int requestCode) {
        this.viewModel = viewModel;
        this.withCode = withCode;
        this.requestCode = requestCode;
        notify(ViewModelEventsEnum.ON_API_CALL_START, null);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        notify(ViewModelEventsEnum.ON_API_CALL_STOP, null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        notify(ViewModelEventsEnum.ON_API_CALL_STOP, null);
        // A call cancelled by a newer request is no failure to show.
        if (!call.isCanceled()) {
            notify(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, t.getMessage());
        }
    }

    private void notify(ViewModelEventsEnum event, Object data) {
        if (withCode) {
            viewModel.notifyObserver(event, requestCode, data);
        } else {
            viewModel.notifyObserver(event, data);
        }
    }
}
