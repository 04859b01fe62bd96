/*
 * Serializable holder for an article's title, description, cover image and link, so an instance
 * can be passed whole as an Intent extra.
 */
package cydano.asjdkfa.connect.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {

    public String title;//标题
    public String des;//描述
    public String img1;//封面
    public String url;//文章链接


    public ArticleModel(String title, String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }

    /**
     * Leaves des null, so readers of des must allow for a missing description.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }
}
