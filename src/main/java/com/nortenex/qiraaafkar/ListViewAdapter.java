/*
 * Shows a list of Article rows in a ListView, each row displaying a title; tapping a row starts
 * MainActivity with that article's page number in the "Page" extra. The adapter keeps two lists:
 * articlelist, which is shown and rewritten by filter, and arraylist, a full copy taken in the
 * constructor that filter always rebuilds from.
 */
package com.nortenex.qiraaafkar;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {

    // Declare Variables
    Context mContext;
    LayoutInflater inflater;
    /**
     * This is the caller's list object itself, so filter clears and refills the caller's list too.
     */
    private List<Article> articlelist = null;
    private ArrayList<Article> arraylist;

    public ListViewAdapter(Context context, List<Article> articlelist) {
        mContext = context;
        this.articlelist = articlelist;
        inflater = LayoutInflater.from(mContext);
        // Full snapshot used to restore entries after filtering; items added to the caller's list
        // later are not in it.
        this.arraylist = new ArrayList<Article>();
        this.arraylist.addAll(articlelist);
    }

    public class ViewHolder
    {

        TextView Titre;

    }

    @Override
    public int getCount() {
        return articlelist.size();
    }

    @Override
    public Article getItem(int position) {
        return articlelist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row already carries its ViewHolder as tag, so findViewById runs only for
        // newly inflated rows.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.row_item, null);
            holder.Titre = view.findViewById(R.id.textitem);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.Titre.setText(articlelist.get(position).getTitre());

        // The listener is set again on each bind so a reused row opens the page of its current
        // position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("Page", articlelist.get(position).getPage());
                mContext.startActivity(intent);
            }
        });

        return view;
    }

    // Filtre la liste par titre
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        articlelist.clear();
        // An empty query restores every entry; otherwise matching ignores case, e.g. "Ami" becomes
        // "ami" and keeps a title "Les Amis".
        if (charText.length() == 0) {
            articlelist.addAll(arraylist);
        }
        else
        {
            for (Article article : arraylist)
            {
                if (article.getTitre().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    articlelist.add(article);
                }
            }
        }
        notifyDataSetChanged();
    }

}
