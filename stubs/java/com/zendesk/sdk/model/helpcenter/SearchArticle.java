// Stand-in for the Zendesk SDK's article search result with its category and section.
package com.zendesk.sdk.model.helpcenter;

public class SearchArticle {
    private final Article article;
    private final Named category;
    private final Named section;

    public SearchArticle(Article article, String category, String section) {
        this.article = article;
        this.category = new Named(category);
        this.section = new Named(section);
    }

    public Article getArticle() {
        return article;
    }

    public Named getCategory() {
        return category;
    }

    public Named getSection() {
        return section;
    }

    /** A category or section. */
    public static class Named {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
