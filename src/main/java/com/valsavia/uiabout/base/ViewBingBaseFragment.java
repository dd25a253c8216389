/*
 * Fragment base that inflates the layout resource passed to its constructor and turns it into the
 * ViewBinding type named by the subclass's generic argument. The binding class is found by
 * reflection on the runtime class's direct superclass, and its static bind(View) method is called
 * on the inflated view. The Context received in onAttach is kept for subclasses.
 */
package com.valsavia.uiabout.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * 使用ViewBinding的Fragment基类
 */
public abstract class ViewBingBaseFragment<T extends ViewBinding> extends Fragment {

    public Context mContext;
    public T mBinding;

    private final int res;

    public ViewBingBaseFragment(int res) {
        this.res = res;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(res, null, false);
        //使用viewBinding初始化对象
        try {
            // The runtime class's direct superclass must be parameterized with a concrete binding
            // class as its first argument; otherwise the ParameterizedType cast throws
            // ClassCastException, which the catch below does not cover.
            Type superClass = Objects.requireNonNull(getClass().getGenericSuperclass());
            Class<T> viewBindingClass = (Class<T>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
            Method bindMethod = viewBindingClass.getDeclaredMethod("bind", View.class);
            // bind is static, so the target object is null; it wraps the same rootView.
            mBinding = (T) bindMethod.invoke(null, rootView);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // On failure mBinding stays null and only the stack trace is printed.
            e.printStackTrace();
        }
        // Falls back to the raw inflated view when binding failed.
        return mBinding != null ? mBinding.getRoot() : rootView;
    }
}
