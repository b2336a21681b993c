/*
 * Displays one web page under a title header. The URL and title go into the argument bundle in
 * newInstance, are read back in onCreate, and are used in onCreateView to set the bound title and
 * start loading the WebView. A skeleton covers the root layout from view creation until the web
 * client reports that the page has finished, and the inner client decides what happens when a link
 * is followed.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentWebViewContentBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity

class WebViewContentFragment : Fragment() {
    private lateinit var fragmentWebViewContentBinding: FragmentWebViewContentBinding
    private lateinit var skeletonScreen: SkeletonScreen
    private var webPageUrl: String? = null
    private var webPageTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            webPageUrl  = it.getString(WEB_PAGE_URL)
            webPageTitle  = it.getString(WEB_PAGE_TITLE)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragmentWebViewContentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view_content, container, false)
        // This assumes the host activity is CollectTabbedActivity. Under any other host, the cast
        // throws ClassCastException.
        fragmentWebViewContentBinding.ibSettingsWebBack.setOnClickListener {
            (requireActivity() as CollectTabbedActivity).onBackPressed()
        }
        // The skeleton is shown before loading starts, so skeletonScreen is already set when
        // onPageFinished calls hide.
        showSkeletonLoader()
        fragmentWebViewContentBinding.title = webPageTitle
        fragmentWebViewContentBinding.wvSettingsWebView.webViewClient = MyWebViewClient()
        webPageUrl?.let {
            fragmentWebViewContentBinding.wvSettingsWebView.loadUrl(it)
        }
        return fragmentWebViewContentBinding.root
    }

    private fun showSkeletonLoader() {
        skeletonScreen = Skeleton.bind(fragmentWebViewContentBinding.clSettingWebRoot)
                .load(R.layout.fragment_web_view_content_skeleton)
                .color(R.color.shimmer_color)
                .angle(10)
                .duration(1500)
                .show()
    }

    inner class MyWebViewClient : WebViewClient() {
        /**
         * This always returns true, so the WebView never follows a link by itself. A request for
         * exactly the starting URL is loaded again, and every other URL is dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Log.i("** web view **", "shouldOverrideUrlLoading")

            if(webPageUrl == url) {
                if(url != null && view != null) {
                    view.loadUrl(url)
                }
            }

            return true
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            Log.i("** web view **", "onLoadResource")
        }

        /**
         * This runs for every page that finishes, so the skeleton is hidden each time, not only
         * after the first load.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            skeletonScreen.hide()
            Log.i("** web view **", "onPageFinished")
        }
    }

    companion object {
        /**
         * The URL and title are stored in arguments so they survive fragment recreation and are
         * read back in onCreate.
         */
        @JvmStatic
        fun newInstance(getWebPageUrl: String, getWebPageTitle: String) =
            WebViewContentFragment().apply {

                val args = Bundle()
                args.putString(WEB_PAGE_URL, getWebPageUrl)
                args.putString(WEB_PAGE_TITLE, getWebPageTitle)
                arguments = args
            }
    }
}
