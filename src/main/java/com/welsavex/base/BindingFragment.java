/*
 * Abstract fragment base that requires each subclass to expose its view binding.
 */
package com.welsavex.base;

public abstract class BindingFragment extends ActionBarBase {

  public abstract Binding getBinding();

}
