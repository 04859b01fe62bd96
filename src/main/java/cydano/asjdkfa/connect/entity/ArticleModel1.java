/*
 * Serializable, so an article card can travel in an Intent extra.
 */
package cydano.asjdkfa.connect.entity;

import java.io.Serializable;

public class ArticleModel1 implements Serializable {

    public String name;//标题
    public String url;//正文
    public String img;//图片
}
