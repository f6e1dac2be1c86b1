/*
 * Holds the six nullable strings of a Badge in final fields and gives it value semantics. The
 * accessors return the stored fields, and toString lists all six. equals and hashCode compare
 * field by field, with two nulls counting as equal. The class is abstract and its constructor is
 * package-private, so instances come only from subclasses in this package.
 */
package com.sysato.data.api.corelegacy.badge;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Badge extends Badge {

  private final @Nullable String id;
  private final @Nullable String type;
  private final @Nullable String message;
  private final @Nullable String bgColor;
  private final @Nullable String textColor;
  private final @Nullable String menuId;

  $$AutoValue_Badge(
      @Nullable String id,
      @Nullable String type,
      @Nullable String message,
      @Nullable String bgColor,
      @Nullable String textColor,
      @Nullable String menuId) {
    this.id = id;
    this.type = type;
    this.message = message;
    this.bgColor = bgColor;
    this.textColor = textColor;
    this.menuId = menuId;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String message() {
    return message;
  }

  @Nullable
  @Override
  public String bgColor() {
    return bgColor;
  }

  @Nullable
  @Override
  public String textColor() {
    return textColor;
  }

  @Nullable
  @Override
  public String menuId() {
    return menuId;
  }

  @Override
  public String toString() {
    return "Badge{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "message=" + message + ", "
        + "bgColor=" + bgColor + ", "
        + "textColor=" + textColor + ", "
        + "menuId=" + menuId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Badge is accepted, and the other side is read through its accessors. A Badge from a
    // different implementation with the same six values therefore compares equal.
    if (o instanceof Badge) {
      Badge that = (Badge) o;
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
           && (this.type == null ? that.type() == null : this.type.equals(that.type()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.bgColor == null ? that.bgColor() == null : this.bgColor.equals(that.bgColor()))
           && (this.textColor == null ? that.textColor() == null : this.textColor.equals(that.textColor()))
           && (this.menuId == null ? that.menuId() == null : this.menuId.equals(that.menuId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in order: multiply by 1000003, then XOR that field's hash, with null
    // counting as 0. With only id set, h becomes (1000003 ^ id.hashCode()), followed by five more
    // multiply steps with zero XORs; the int arithmetic wraps on overflow. Field order matters, so
    // swapping the values of id and type usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (bgColor == null) ? 0 : bgColor.hashCode();
    h *= 1000003;
    h ^= (textColor == null) ? 0 : textColor.hashCode();
    h *= 1000003;
    h ^= (menuId == null) ? 0 : menuId.hashCode();
    return h;
  }

}
