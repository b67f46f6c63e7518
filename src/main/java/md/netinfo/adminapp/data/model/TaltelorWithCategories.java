/*
 * Pairs one named entry with the list of Category objects parsed from its "categories" key.
 */
package md.netinfo.adminapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Here id is a long, while Taltelor carries its id as the String taltelor_id.
 */
public class TaltelorWithCategories {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("categories")
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints the category count rather than the categories themselves, and a null list prints
        // "null", so toString works before the list is set. For example, three categories give
        // categoriesList.size=3.
        return "ResponseTaltelorWithCategories{id=" + id + ", taltelorName='" + name + '\'' + ", categoriesList.size=" + (categories == null ? "null" : Integer.valueOf(categories.size())) + '}';
    }
}
