/*
 * Shared base for the app's fragments. On attach it keeps the context, the shared ApiService and a
 * new ImageLoader. On view creation it runs the subclass hooks in a fixed order after ButterKnife
 * binding, so initView and the hooks after it can use bound fields. One progress dialog is made
 * lazily and reused, and onDestroyView dismisses it and clears the bindings.
 */
package com.valrira.pcme.baseclass;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valrira.pcme.http.ApiService;
import com.valrira.pcme.http.RetrofitClient;
import com.valrira.pcme.utils.ImageLoader;

/**
 * A page of the app: builds its view with createView, binds it, then runs initView, initData and
 * bindListeners in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected Context context;
    protected ApiService apiService;
    protected ImageLoader imageLoader;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // apiService and imageLoader are ready before onCreateView runs, so initData may start
        // requests.
        apiService = RetrofitClient.getApiService(context);
        imageLoader = new ImageLoader(RetrofitClient.getClient());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container);
        // Binding must come before initView, which may use the annotated fields.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        bindListeners();
        return view;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public abstract void initView(View view);

    /**
     * Empty by default, so only subclasses that load data need to override it.
     */
    public void initData() {
    }

    public abstract void bindListeners();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed before unbinding, so a dialog still showing is closed together with the view
        // it covered.
        hideLoadingDialog();
        unbinder.unbind();
    }

    public void showLoadingDialog(String msg) {
        // One dialog is reused across calls, and each call replaces its message.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
