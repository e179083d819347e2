/*
 * Kind is fixed at construction: 0 maps to h(), 1 to f(), and every other value to e(). W() is
 * looked up again on each call to a(), so nothing is cached here.
 */
package app.threadsearch;

import jp.quavomex.ui.threadsearch.ThreadSearchFragment;

// kind に応じて W() から取得した値を返す
public final class ThreadSearchSourceProvider extends b6.j_2 implements a6.a_2 {

  public final ThreadSearchFragment fragment;
  public final int kind;

  public ThreadSearchSourceProvider(ThreadSearchFragment fragment, int kind) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object a() {
    switch (this.kind) {
      case 0: {
        return this.fragment.W().h();
      }
      case 1: {
        return this.fragment.W().f();
      }
      default: {
        return this.fragment.W().e();
      }
    }
  }
}
