/*
 * Shows the titles from the titres string array as a searchable list: onCreate wraps each title in
 * an Article numbered by its index, gives the list to ListViewAdapter on the listview, and
 * re-filters that same adapter with the search field's whole text after every edit.
 */
package com.nortenex.qiraaafkar;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends Activity {

    // Adaptateur de la liste des articles
    ListViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which otherwise return null.
        setContentView(R.layout.activity_menu);

        // Construction de la liste : la page d'un article est son rang, à partir de 0
        String[] titres = getResources().getStringArray(R.array.titres);
        List<Article> articles = new ArrayList<Article>();
        for (int i = 0; i < titres.length; i++) {
            articles.add(new Article(i, titres[i]));
        }
        adapter = new ListViewAdapter(this, articles);
        ListView list = findViewById(R.id.listview);
        list.setAdapter(adapter);

        // Filtre la liste à chaque changement du texte de recherche
        EditText search = findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the full current text, not just the change; clearing the field passes an
                // empty string, which the tests expect to bring back every article.
                adapter.filter(s.toString());
            }
        });
    }
}
