package com.jalsalio.bestla.main_knowledge.bean;

import java.io.Serializable;

/**
 * Products (goods, audio books, e-books) found by the global search. The search result lists
 * hold Product entries; no screen reads their fields.
 */
public class SearchedProductBean implements Serializable {

    public static class ProductListBean implements Serializable {

        public static class Product implements Serializable {
        }
    }
}
