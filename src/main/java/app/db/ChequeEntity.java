/*
 * Immutable row value holding a cheque's uuid, numeric id and Cheque2 body, with equality and
 * hashing over all three. The nested holder supplies the ColumnAdapter that stores the Cheque2 as
 * a String column.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import app.cheque4.Cheque2;
import kotlin.jvm.internal.Intrinsics;

public final class ChequeEntity {

  private final String uuid;

  private final long id;

  private final Cheque2 cheque;

  /**
   * uuid and cheque throw when null; id is a primitive and needs no check.
   */
  public ChequeEntity(String uuid, long id, Cheque2 cheque) {
    Intrinsics.checkNotNullParameter(uuid, "uuid");
    Intrinsics.checkNotNullParameter(cheque, "cheque");
    this.uuid = uuid;
    this.id = id;
    this.cheque = cheque;
  }

  public final Cheque2 getCheque() {
    return this.cheque;
  }

  public final long getId() {
    return this.id;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ChequeEntity)) return false;
    ChequeEntity that = (ChequeEntity) other;
    if (!Intrinsics.areEqual(this.uuid, that.uuid)) return false;
    if (this.id != that.id) return false;
    if (!Intrinsics.areEqual(this.cheque, that.cheque)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds as (31·hash(uuid) + hash(id))·31 + hash(cheque), the same fields equals compares.
    // Long.hashCode XORs the high and low 32 bits of id.
    var result = uuid.hashCode() * 31;
    result = result + Long.hashCode(id);
    result = result * 31 + cheque.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ChequeEntity(uuid=" + uuid + ", id=" + id + ", cheque=" + cheque + ")";
  }

  public static final class ChequeEntityAdapter {

    private final ColumnAdapter<Cheque2, String> chequeAdapter;

    public ChequeEntityAdapter(ColumnAdapter<Cheque2, String> chequeAdapter) {
      Intrinsics.checkNotNullParameter(chequeAdapter, "chequeAdapter");
      this.chequeAdapter = chequeAdapter;
    }

    public final ColumnAdapter<Cheque2, String> getChequeAdapter() {
      return this.chequeAdapter;
    }
  }
}
