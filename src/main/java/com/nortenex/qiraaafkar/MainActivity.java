package com.nortenex.qiraaafkar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MainActivity extends Activity {

    // Mise en place des Variables
    private String contentTXT ;
    private String mimeType ;
    private String encoding ;

    // Mise en place des Variables
    public int page;

    // Mise en place du Premier Pub
    private AdView mAdView;

    // Mise en place de la fenêtre
    private WebView mWebView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mWebView = findViewById(R.id.activity_main_webview);

        // Partie de la PUB
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Récuperation de la première page à lire
        Intent data = getIntent();
        page = data.getIntExtra("Page", -1);
        // Si le numero récupéré est hors des limites
        if (page <0 || page>14) {
            // Reached when "Page" is missing (default -1) or outside 0 to 14. The value is then
            // read from the lowercase "page" key.
            page = data.getExtras().getInt("page");
        }

        // ajuster le numero de page a lire
        page++ ;

        // Activation du JavaScript
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Lecture du fichier
        Log.d("*****File******",""+page);
        // List pages start at 0 and files at 1, so "Page" 3 loads html/4.html with 4.jpg. The
        // "**img**" marker is replaced before lowercasing, so it must match exactly. After that
        // the whole page, image names included, is lowercase.
        contentTXT = LireFile("html/"+page+".html");

        // remplace le marqueur d'image par le nom du fichier image de la page
        contentTXT=contentTXT.replace("**img**",page+".jpg");

        // Le texte est converti en minuscules (lowercase)
        contentTXT=contentTXT.toLowerCase();

        // Le type de texte est html, en UTF-8
        mimeType = "text/html";
        // The base URL is the assets img folder, so relative image names such as "4.jpg" resolve
        // there.
        encoding = "UTF-8";

        // Lancement de l'Afficheur HTML
        // avec le dossier des images comme chemin de base des liens
        mWebView.loadDataWithBaseURL("file:///android_asset/img/", contentTXT, mimeType, encoding,"");

        // Les liens restent dans la WebView
        mWebView.setWebViewClient(new WebViewClient());

    }

    // Lit un fichier des assets ligne par ligne
    private String LireFile(String filePath) {
        // An asset that cannot be opened or read yields an empty string, so the replace and
        // lowercase calls do not fail on it.
        String file_content = "";
        try {
            InputStream inputStream = getAssets().open(filePath);
            if (inputStream != null) {
                BufferedReader buffreader = new BufferedReader(new InputStreamReader(inputStream));
                String line = "";
                while ((line = buffreader.readLine()) != null) {
                    // Every line ends with '\n', whatever line ending the asset used.
                    file_content += line + '\n';
                }
                inputStream.close();
            } else {
                file_content = null;
            }
        } catch (Exception e) {
            file_content = "";
        }
        return file_content;
    }

    // Page suivante
    public void buclick(View v)
    {

        //Incrementation de page a lire
        page++ ;
        //contrôle de la dernière page
        if (page >= 15) {page=15;}

        // Activation du JavaScript
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Lecture du fichier numéroté
        Log.d("*****File******",""+page);
        // Clicks past page 15 reload page 15.
        contentTXT = LireFile("html/"+page+".html");

        // remplace le marqueur d'image par le nom du fichier image de la page
        contentTXT=contentTXT.replace("**img**",page+".jpg");

        // Le texte est converti en minuscules (lowercase)
        contentTXT=contentTXT.toLowerCase();

        // Le type de texte est html, en UTF-8
        mimeType = "text/html";
        encoding = "UTF-8";

        // Lancement de l'Afficheur HTML
        // avec le dossier des images comme chemin de base des liens
        mWebView.loadDataWithBaseURL("file:///android_asset/img/", contentTXT, mimeType, encoding,"");
        // Les liens restent dans la WebView
        mWebView.setWebViewClient(new WebViewClient());
    }

    // Page précédente
    public void backclick(View v)
    {
        // Décrémentation du numéro de page
        page--;
        // Contrôle de la page minimale 1
        if (page < 1) {page=1;}

        // Activation du JavaScript
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Lecture du fichier
        Log.d("*****File******",""+page);
        // Clicks at page 1 reload page 1.
        contentTXT = LireFile("html/"+page+".html");

        // remplace le marqueur d'image par le nom du fichier image de la page
        contentTXT=contentTXT.replace("**img**",page+".jpg");

        contentTXT=contentTXT.toLowerCase();

        mimeType = "text/html";
        encoding = "UTF-8";

        // Lancement de l'Afficheur HTML
        // avec le dossier des images comme chemin de base des liens
        mWebView.loadDataWithBaseURL("file:///android_asset/img/", contentTXT, mimeType, encoding,"");

        // Les liens restent dans la WebView
        mWebView.setWebViewClient(new WebViewClient());

    }

    // Retour au menu
    public void b_menu (View v )
    {
        Intent i = new Intent(this,MenuActivity.class);
        startActivity(i);
    }


}
