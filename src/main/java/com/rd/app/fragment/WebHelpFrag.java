/*
 * Hosts a WebView driven entirely by the launching intent: "url" and "title" fill the page and
 * header, "close" adds a close button, and "type" goes to the WebReturn script bridge registered
 * as "webReturn". A "postDate" extra switches loading from GET to POST. Script alerts become
 * native dialogs. The back key and the header's left icon both step back through page history
 * first and only pop the activity once there is none. MyWebViewClient keeps links inside the view
 * only when they are http or https on the same host as AppConfig.URL, and hands everything else to
 * an outside activity.
 */
package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rd.app.cfg.AppConfig;
import com.rd.app.utils.WebReturn;
import com.rd.framework.activity.ActivityUtils;
import com.rd.framework.reflection.RefException;
import com.rd.framework.reflection.RefObject;
import com.rd.framework.viewholder.IViewHolder;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_help_webview;

import org.apache.http.util.EncodingUtils;

public class WebHelpFrag extends BasicFragment<Frag_help_webview> {
	private String url,title,type;
	/**
	 * When true, the header gets a right-hand close button that pops the activity immediately,
	 * skipping page history.
	 */
	private boolean close;
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Intent intent = getActivity().getIntent();
		url = intent.getStringExtra("url");
		title=intent.getStringExtra("title");//title
		type = intent.getStringExtra("type");
		close = intent.getBooleanExtra("close", false);
		int h=intent.getIntExtra("size", 0);

		if (close){
			setHeader(true,title,getString(R.string.close),setOnRightClickListener());
		}else {
			setHeader(true,title,null);
		}

		WebSettings  settings= viewHolder.web_view.getSettings();
		// Zoom and wide viewport are off, and text zoom is pinned at 100 percent, so pages render
		// at a fixed scale.
		settings.setSupportZoom(false);
		settings.setBuiltInZoomControls(false);
		settings.setUseWideViewPort(false);
		settings.setTextZoom(100);
		// Needed both for the "webReturn" bridge and for pages to raise the alerts handled below.
		settings.setJavaScriptEnabled(true);
		settings.setBlockNetworkImage(false);
		// setMixedContentMode exists only from API 21; compatibility mode lets an https page still
		// load some http resources.
		if(Build.VERSION.SDK_INT>=21){
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
			}

		// A present "postDate" extra selects POST with that body; otherwise the url is loaded with
		// GET.
		if (intent.getStringExtra("postDate") == null){
			viewHolder.web_view.loadUrl(url);
			System.out.println("跳转的url"+url);
		}
		else {
			// Every "?" is stripped from the body, so "?a=1&b=2" is posted as "a=1&b=2".
			viewHolder.web_view.postUrl(url, EncodingUtils.getBytes(intent.getStringExtra("postDate").replace("?", ""), "BASE64"));
		}
		
		viewHolder.web_view.addJavascriptInterface(new WebReturn(getActivity(),type), "webReturn");
		viewHolder.web_view.setWebViewClient(new MyWebViewClient());
		
		// Returning true claims the alert, so the page's script waits until result.confirm() runs.
		viewHolder.web_view.setWebChromeClient(new WebChromeClient(){
			@Override
        	public boolean onJsAlert(WebView view, String url, String message,
        			final JsResult result) {
        		AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
	            b.setTitle(getString(R.string.hint_dialog));
	            b.setMessage(message);
	            b.setPositiveButton(android.R.string.ok,new AlertDialog.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
	                            result.confirm();
	    						System.out.println(which + "什么 ");
	                    }
	            });
	            // Not cancelable, so OK is the only way out and confirm is always reached.
	            b.setCancelable(false);
	            b.create();
	            b.show();
        		return true;
        	}
		});
		
		viewHolder.web_view.setOnKeyListener(new View.OnKeyListener() {  
			
            @Override  
            public boolean onKey(View v, int keyCode, KeyEvent event) {  
                // Only the key-down event is acted on, so one back press steps back one page, not
                // two.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {  
                    if (keyCode == KeyEvent.KEYCODE_BACK ) {  
                         if (viewHolder.web_view.canGoBack()) {  
                        	 viewHolder.web_view.goBack();  
                             return true;  
                         }  
                    }  
                }  
                // Returning false when there is no history lets the activity handle back normally
                // and close.
                return false;  
            }  
        }); 
		IViewHolder viewHolder1 = getViewHolder();
		// The left icon is found by reflection on the field name "include_iv_left"; if that lookup
		// fails the exception is only printed and no listener is set.
		try {
			RefObject.wrap(viewHolder1).get("include_iv_left").call("setOnClickListener", new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if( viewHolder.web_view.canGoBack()){
						viewHolder.web_view.goBack();
					}else{
						ActivityUtils.pop(getActivity());
					}
				}
			});
		} catch (RefException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Builds the close-button listener without attaching it; setHeader does the attaching.
	 */
	private View.OnClickListener setOnRightClickListener(){

		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityUtils.pop(getActivity());
			}
		};
	}
	
	private class MyWebViewClient extends WebViewClient {   
        @Override  
        public boolean shouldOverrideUrlLoading(WebView view, String url) {  
        	String scheme = Uri.parse(url).getScheme();
        	// Only the platform's own pages load here, with the script bridge; other sites and
        	// schemes open outside the app.
        	String host = Uri.parse(url).getHost();
        	// && binds before ||, so a link leaves the app if it has a non-http(s) scheme, has no
        	// host, or its host differs from AppConfig.URL's host; a tel: link fails the first
        	// test, and an https link to another host fails the last.
        	if (scheme != null && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)
        			|| host == null || !host.equalsIgnoreCase(Uri.parse(AppConfig.URL).getHost())) {
        		try {
        			// If no app can open the link the exception is printed, and the true below
        			// still cancels navigation.
        			getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        		} catch (ActivityNotFoundException e) {
        			e.printStackTrace();
        		}
        		return true;
        	}
        	// Loading manually and returning true keeps same-host pages in this view.
        	view.loadUrl(url);//如果需要在内部打开URL 
        	System.out.println("URL "+ url);
            return true;  
        }
        
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        	super.onPageStarted(view, url, favicon);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
        	super.onPageFinished(view, url);
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        	super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }    
}
