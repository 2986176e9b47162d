package com.welsavex.base;

public abstract class BindingFragment extends mf {

  public abstract Binding getBinding();

}
