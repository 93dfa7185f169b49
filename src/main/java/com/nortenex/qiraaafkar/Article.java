package com.nortenex.qiraaafkar;

// Classe définissant la ligne de la ListView
public class Article {

    // Variable de la classe
    private int page;
    private String titre;

    // Constructeur de la classe
    public Article(int _page, String _titre) {
        // page is sent to MainActivity as the "Page" extra when this row is clicked.
        this.page = _page;
        this.titre = _titre;
    }

    // Get pour chaque variables
    public int getPage() {
        return page;
    }
    public String getTitre() {
        return titre;
    }
}
