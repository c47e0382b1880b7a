/*
 * When run, removes the given fragment from GjjRequestManager's listeners; the fragment is cast to
 * RequestListener first.
 */
package com.alteza.gallery.biz.base;

import com.alteza.common.module.net.protocol.GjjRequestManager;

class RequestRunner implements Runnable {
  final BaseFragment cb;

  RequestRunner(BaseFragment cb)
  {
    this.cb = cb;
  }

  @Override
  public void run()
  {
    GjjRequestManager.getInstance().removeListener((com.alteza.common.lib.datadroid.requestmanager.RequestListener) cb);
  }
}
