/*
 * Opens a help article in the Zendesk article screen, sliding in on open and sliding back out on
 * finish. startActivity packs the article and its options into intent extras under fixed keys.
 * onCreate first loads a CA certificate from a raw resource, then uses reflection to reach the
 * parent's article web view and install a new client. That client's SSL callback checks server
 * certificates against the loaded CA, and its URL hook hands links to the Zendesk deep-link
 * parser.
 */
package com.drareria.iro.ui.help.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.zendesk.sdk.deeplinking.ZendeskDeepLinkingParser;
import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration;
import com.zendesk.sdk.model.helpcenter.SimpleArticle;
import com.zendesk.sdk.support.ViewArticleActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Zendesk help article screen that replaces the article web view's client:
 * untrusted certificates signed by the bundled CA are accepted, and links are
 * routed through the Zendesk deep-link parser.
 */
public class DrareriaViewArticleActivity extends ViewArticleActivity {
    /**
     * Stays null until onCreate loads it. The SSL callback calls getPublicKey on it.
     */
    private Certificate rapidSSLCaCert = null;

    public static void startActivity(Context context, SimpleArticle article, boolean showContactUsButton, ZendeskFeedbackConfiguration configuration, boolean articleVotingEnabled) {
        Intent intent = new Intent(context, DrareriaViewArticleActivity.class);
        intent.putExtra("article_simple", article);
        intent.putExtra("extra_contact_us_button_visibility", showContactUsButton);
        intent.putExtra("extra_feedback_configuration", configuration);
        intent.putExtra("article_voting_enabled", articleVotingEnabled);
        context.startActivity(intent);
    }

    /**
     * Defaults: contact-us button shown, no feedback configuration, and article voting enabled.
     */
    public static void startActivity(Context context, SimpleArticle article) {
        startActivity(context, article, true, null, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        try {
            // Certificate parsing and stream errors are rethrown unchecked, so onCreate fails
            // rather than continuing without the CA.
            String type = "X.509";
            CertificateFactory certFactory = CertificateFactory.getInstance(type);
            InputStream is = getResources().openRawResource(R.raw.rapidssl_ca);
            rapidSSLCaCert = certFactory.generateCertificate(is);
            is.close();
        } catch (CertificateException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // If the parent class has no field of that name, or the field cannot be read, the
        // exception is rethrown unchecked and onCreate fails.
        try {
            // Get access to the private field
            Field field = ViewArticleActivity.class.getDeclaredField("articleContentWebView");
            field.setAccessible(true);

            // Replace the client with our own - first check if the activity we should open exists, then ask the system
            WebView webView = (WebView) field.get(this);

            ZendeskDeepLinkingParser parser = new ZendeskDeepLinkingParser();

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Only an SSL_UNTRUSTED primary error is examined further. If it also carries
                    // an id-mismatch, expiry, not-yet-valid, date or invalid flag, it gets the
                    // default handling, which cancels the load, as does every other primary error.
                    switch (error.getPrimaryError()) {
                        case SslError.SSL_UNTRUSTED:
                            if (error.hasError(SslError.SSL_IDMISMATCH)
                                    || error.hasError(SslError.SSL_EXPIRED)
                                    || error.hasError(SslError.SSL_NOTYETVALID)
                                    || error.hasError(SslError.SSL_DATE_INVALID)
                                    || error.hasError(SslError.SSL_INVALID)) {
                                super.onReceivedSslError(view, handler, error);
                                break;
                            }
                            try {
                                // Proceeds only if the server certificate is signed directly by
                                // the bundled CA's key and is within its validity dates. Any
                                // exception, including a null from getX509Certificate or a failed
                                // verify, falls back to the default handling.
                                Certificate x509Certificate = getX509Certificate(error.getCertificate());

                                x509Certificate.verify(rapidSSLCaCert.getPublicKey());
                                ((X509Certificate) x509Certificate).checkValidity();
                                handler.proceed();
                            } catch (Exception e) {
                                // not signed by the bundled CA: fall back to the default handling
                                super.onReceivedSslError(view, handler, error);
                            }
                            break;
                        default:
                            super.onReceivedSslError(view, handler, error);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // If the parser returns an Intent and an activity starts, true tells the
                    // WebView the load was handled. A null Intent or an ActivityNotFoundException
                    // returns false, so the WebView loads the URL itself.
                    Intent intent = parser.parse(url, DrareriaViewArticleActivity.this);
                    if (intent != null) {
                        try {
                            startActivity(intent);
                            return true;
                        } catch (ActivityNotFoundException e) {
                            DrareriaLog.logE(this, e);
                        }
                    }

                    return false;
                }
            });
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, the reverse slide pair mirrors the opening transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Gets the encoded certificate bytes by saving the SslCertificate to a Bundle and reading its
     * "x509-certificate" entry. Returns null when that entry is absent and rethrows parse errors
     * unchecked.
     */
    private Certificate getX509Certificate(SslCertificate sslCertificate) {
        Bundle bundle = SslCertificate.saveState(sslCertificate);
        byte[] bytes = bundle.getByteArray("x509-certificate");
        if (bytes == null) {
            return null;
        } else {
            try {
                CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                return certFactory.generateCertificate(new ByteArrayInputStream(bytes));
            } catch (CertificateException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
