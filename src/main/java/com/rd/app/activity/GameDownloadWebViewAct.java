/*
 * Empty BasicFragmentActivity subclass typed on GameDownloadWebViewFrag; all behavior is
 * inherited.
 */
package com.rd.app.activity;

import com.rd.app.fragment.GameDownloadWebViewFrag;

public class GameDownloadWebViewAct extends BasicFragmentActivity<GameDownloadWebViewFrag>{
}
