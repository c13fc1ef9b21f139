/*
 * Gives the app's screens their texts as StringResource objects, in two styles. The first block
 * pairs hundreds of private static fields, each built once from a ChequeItem member of this
 * package, with instance getters reached through the single KeyRegistry object. The rest are
 * mostly static methods that build a new StringResource from an R.string identifier on every call,
 * plus a few shared public fields. Nested classes repeat both styles under other names and
 * initialize on their own first use, apart from the outer class. Several identifiers can be
 * reached through more than one member, and each of those members builds its own object.
 */
package app.db;

import app.resource.StringResource;
import by.altavia.smartx.android.R;

/**
 * Has no instance fields, so the getters give the same answer whichever KeyRegistry reference they
 * are called on. The private constructor means INSTANCE and its two aliases further down are the
 * only object of this type.
 */
public final class KeyRegistry
{
	/**
	 * Declared ahead of every other static field, so it is constructed while all the fields below
	 * are still null, because static initializers run in textual order. That works only because
	 * the constructor reads nothing. Code added to the constructor that touched a field of this
	 * class would see null.
	 */
	public static final KeyRegistry INSTANCE =
		new KeyRegistry();

	/**
	 * Private, so no caller can create a second registry. Keep the body free of any read of a
	 * static field, since it runs inside INSTANCE's initializer before those fields are assigned.
	 */
	private KeyRegistry()
	{
	}

	/**
	 * ChequeItem is named without qualification or import, so it belongs to this same package. The
	 * field is set once, when KeyRegistry is first initialized, which happens on the first use of
	 * INSTANCE or of any static member, and it never changes afterwards.
	 */
	private static final StringResource stringI8 =
		new StringResource(ChequeItem.I8);

	/**
	 * An instance method over a static field. A caller therefore needs a KeyRegistry reference
	 * such as INSTANCE, even though the answer does not depend on which reference is used. Every
	 * call returns the same object, so callers may keep it or compare results with ==.
	 */
	public final StringResource getStringI8()
	{
		// Hands out the stored reference itself, not a copy. The field is final, and the JVM
		// finishes class initialization under a lock before another thread may use the class, so
		// every thread sees the same fully built object.
		return stringI8;
	}

	/**
	 * stringd4 here and stringD4 further down are separate fields built from separate ChequeItem
	 * members. Java names are case sensitive, so calling getStringD4 where getStringd4 was meant
	 * still compiles and quietly shows the other text.
	 */
	private static final StringResource stringd4 =
		new StringResource(ChequeItem.d4);

	public final StringResource getStringd4()
	{
		return stringd4;
	}

	/**
	 * Field order has no meaning beyond INSTANCE coming first. Each initializer reads only its own
	 * ChequeItem member, so pairs may be moved, grouped or added anywhere below INSTANCE without
	 * changing what any getter returns.
	 */
	private static final StringResource stringa9 =
		new StringResource(ChequeItem.a9);

	public final StringResource getStringa9()
	{
		return stringa9;
	}

	/**
	 * If building any one of these objects throws, initialization of the whole class fails with
	 * ExceptionInInitializerError. Every later use of KeyRegistry then fails with
	 * NoClassDefFoundError, including the unrelated factory methods further down.
	 */
	private static final StringResource stringL8 =
		new StringResource(ChequeItem.L8);

	public final StringResource getStringL8()
	{
		return stringL8;
	}

	/**
	 * Every field in this block is built as soon as KeyRegistry initializes, even when a caller
	 * only wants one factory method near the bottom. Each pair added here therefore adds to the
	 * cost of the class's first use.
	 */
	private static final StringResource stringi6 =
		new StringResource(ChequeItem.i6);

	public final StringResource getStringi6()
	{
		return stringi6;
	}

	private static final StringResource stringZ3 =
		new StringResource(ChequeItem.Z3);

	public final StringResource getStringZ3()
	{
		return stringZ3;
	}

	/**
	 * Both stringY1 and stringy1 exist. A case-insensitive search for callers of getStringY1 also
	 * lists getStringy1, so filter by exact case before changing either.
	 */
	private static final StringResource stringY1 =
		new StringResource(ChequeItem.Y1);

	public final StringResource getStringY1()
	{
		return stringY1;
	}

	private static final StringResource stringk6 =
		new StringResource(ChequeItem.k6);

	public final StringResource getStringk6()
	{
		return stringk6;
	}

	/**
	 * The suffix is the ChequeItem member's name as it stands. A one-letter suffix such as Y sits
	 * beside longer ones such as Y1, Y7 and Y8, so a prefix match on getStringY finds several
	 * different texts.
	 */
	private static final StringResource stringY =
		new StringResource(ChequeItem.Y);

	public final StringResource getStringY()
	{
		return stringY;
	}

	private static final StringResource stringM8 =
		new StringResource(ChequeItem.M8);

	public final StringResource getStringM8()
	{
		return stringM8;
	}

	private static final StringResource stringZ1 =
		new StringResource(ChequeItem.Z1);

	public final StringResource getStringZ1()
	{
		return stringZ1;
	}

	private static final StringResource stringa2 =
		new StringResource(ChequeItem.a2);

	public final StringResource getStringa2()
	{
		return stringa2;
	}

	private static final StringResource stringW1 =
		new StringResource(ChequeItem.W1);

	public final StringResource getStringW1()
	{
		return stringW1;
	}

	private static final StringResource stringA2 =
		new StringResource(ChequeItem.A2);

	public final StringResource getStringA2()
	{
		return stringA2;
	}

	private static final StringResource stringZ8 =
		new StringResource(ChequeItem.Z8);

	public final StringResource getStringZ8()
	{
		return stringZ8;
	}

	/**
	 * stringB and stringb, much further down, are different texts whose names differ only in case.
	 * When adding a pair, check both cases first, because the compiler rejects only an exactly
	 * duplicated name.
	 */
	private static final StringResource stringB =
		new StringResource(ChequeItem.B);

	public final StringResource getStringB()
	{
		return stringB;
	}

	private static final StringResource stringH6 =
		new StringResource(ChequeItem.H6);

	public final StringResource getStringH6()
	{
		return stringH6;
	}

	private static final StringResource stringF9 =
		new StringResource(ChequeItem.F9);

	public final StringResource getStringF9()
	{
		return stringF9;
	}

	private static final StringResource stringy3 =
		new StringResource(ChequeItem.y3);

	public final StringResource getStringy3()
	{
		return stringy3;
	}

	private static final StringResource stringX1 =
		new StringResource(ChequeItem.X1);

	public final StringResource getStringX1()
	{
		return stringX1;
	}

	private static final StringResource stringj6 =
		new StringResource(ChequeItem.j6);

	public final StringResource getStringj6()
	{
		return stringj6;
	}

	/**
	 * Suffixes are matched exactly: stringm, stringM and stringm0 through stringm9 are all
	 * distinct fields, and getStringm returns only this one.
	 */
	private static final StringResource stringm =
		new StringResource(ChequeItem.m);

	public final StringResource getStringm()
	{
		return stringm;
	}

	private static final StringResource stringW6 =
		new StringResource(ChequeItem.W6);

	public final StringResource getStringW6()
	{
		return stringW6;
	}

	/**
	 * Private, so outside this class only the getter below exposes it. The nested classes further
	 * down could still read it directly, because Java gives nested classes access to their
	 * enclosing class's private members.
	 */
	private static final StringResource stringQ =
		new StringResource(ChequeItem.Q);

	public final StringResource getStringQ()
	{
		return stringQ;
	}

	private static final StringResource stringR =
		new StringResource(ChequeItem.R);

	public final StringResource getStringR()
	{
		return stringR;
	}

	private static final StringResource stringw9 =
		new StringResource(ChequeItem.w9);

	public final StringResource getStringw9()
	{
		return stringw9;
	}

	private static final StringResource stringu9 =
		new StringResource(ChequeItem.u9);

	public final StringResource getStringu9()
	{
		return stringu9;
	}

	/**
	 * The ChequeItem member is read once, during initialization. If that member were reassigned
	 * later, this field would keep the object built from the earlier value.
	 */
	private static final StringResource stringx9 =
		new StringResource(ChequeItem.x9);

	public final StringResource getStringx9()
	{
		return stringx9;
	}

	private static final StringResource stringv9 =
		new StringResource(ChequeItem.v9);

	public final StringResource getStringv9()
	{
		return stringv9;
	}

	private static final StringResource stringr9 =
		new StringResource(ChequeItem.r9);

	public final StringResource getStringr9()
	{
		return stringr9;
	}

	private static final StringResource stringQ7 =
		new StringResource(ChequeItem.Q7);

	public final StringResource getStringQ7()
	{
		return stringQ7;
	}

	private static final StringResource stringX4 =
		new StringResource(ChequeItem.X4);

	public final StringResource getStringX4()
	{
		return stringX4;
	}

	private static final StringResource stringA6 =
		new StringResource(ChequeItem.A6);

	public final StringResource getStringA6()
	{
		return stringA6;
	}

	/**
	 * Suffixes are not always a letter plus a digit. aa, ba, ca and da follow the same pattern, so
	 * getStringaa is simply getString followed by aa.
	 */
	private static final StringResource stringaa =
		new StringResource(ChequeItem.aa);

	public final StringResource getStringaa()
	{
		return stringaa;
	}

	private static final StringResource stringk9 =
		new StringResource(ChequeItem.k9);

	public final StringResource getStringk9()
	{
		return stringk9;
	}

	private static final StringResource stringj9 =
		new StringResource(ChequeItem.j9);

	public final StringResource getStringj9()
	{
		return stringj9;
	}

	private static final StringResource stringp9 =
		new StringResource(ChequeItem.p9);

	public final StringResource getStringp9()
	{
		return stringp9;
	}

	private static final StringResource stringm9 =
		new StringResource(ChequeItem.m9);

	public final StringResource getStringm9()
	{
		return stringm9;
	}

	private static final StringResource stringo9 =
		new StringResource(ChequeItem.o9);

	public final StringResource getStringo9()
	{
		return stringo9;
	}

	private static final StringResource stringn9 =
		new StringResource(ChequeItem.n9);

	public final StringResource getStringn9()
	{
		return stringn9;
	}

	/**
	 * A getter's name is getString plus its field's suffix. When renaming, change the field, the
	 * getter and the ChequeItem reference together, because nothing checks that the three still
	 * agree.
	 */
	private static final StringResource stringi2 =
		new StringResource(ChequeItem.i2);

	public final StringResource getStringi2()
	{
		return stringi2;
	}

	private static final StringResource stringn2 =
		new StringResource(ChequeItem.n2);

	public final StringResource getStringn2()
	{
		return stringn2;
	}

	private static final StringResource stringe3 =
		new StringResource(ChequeItem.e3);

	public final StringResource getStringe3()
	{
		return stringe3;
	}

	private static final StringResource stringl2 =
		new StringResource(ChequeItem.l2);

	public final StringResource getStringl2()
	{
		return stringl2;
	}

	private static final StringResource stringS2 =
		new StringResource(ChequeItem.S2);

	public final StringResource getStringS2()
	{
		return stringS2;
	}

	private static final StringResource stringo3 =
		new StringResource(ChequeItem.o3);

	public final StringResource getStringo3()
	{
		return stringo3;
	}

	private static final StringResource stringE8 =
		new StringResource(ChequeItem.E8);

	public final StringResource getStringE8()
	{
		return stringE8;
	}

	private static final StringResource stringF8 =
		new StringResource(ChequeItem.F8);

	public final StringResource getStringF8()
	{
		return stringF8;
	}

	/**
	 * Unlike the static factory methods further down, this getter throws NullPointerException when
	 * called through a null KeyRegistry variable, since it is an instance method. Call it on
	 * INSTANCE.
	 */
	private static final StringResource stringi9 =
		new StringResource(ChequeItem.i9);

	public final StringResource getStringi9()
	{
		return stringi9;
	}

	private static final StringResource stringba =
		new StringResource(ChequeItem.ba);

	public final StringResource getStringba()
	{
		return stringba;
	}

	private static final StringResource stringc6 =
		new StringResource(ChequeItem.c6);

	public final StringResource getStringc6()
	{
		return stringc6;
	}

	private static final StringResource stringca =
		new StringResource(ChequeItem.ca);

	public final StringResource getStringca()
	{
		return stringca;
	}

	private static final StringResource stringy5 =
		new StringResource(ChequeItem.y5);

	public final StringResource getStringy5()
	{
		return stringy5;
	}

	private static final StringResource stringH0 =
		new StringResource(ChequeItem.H0);

	public final StringResource getStringH0()
	{
		return stringH0;
	}

	private static final StringResource stringy4 =
		new StringResource(ChequeItem.y4);

	public final StringResource getStringy4()
	{
		return stringy4;
	}

	/**
	 * This block feeds StringResource with ChequeItem members, while the methods further down feed
	 * it R.string identifiers. A text reached through a getter here therefore cannot be found by
	 * searching the R.string names.
	 */
	private static final StringResource stringR8 =
		new StringResource(ChequeItem.R8);

	public final StringResource getStringR8()
	{
		return stringR8;
	}

	private static final StringResource stringc4 =
		new StringResource(ChequeItem.c4);

	public final StringResource getStringc4()
	{
		return stringc4;
	}

	private static final StringResource stringO9 =
		new StringResource(ChequeItem.O9);

	public final StringResource getStringO9()
	{
		return stringO9;
	}

	/**
	 * The suffix here is the single letter s, so its getter is getStrings. Despite reading like a
	 * plural, it returns one StringResource, the same one on every call. Inside KeyRegistry, a
	 * bare strings used as an expression refers to this field rather than to the nested class of
	 * that name, because Java prefers a variable over a type.
	 */
	private static final StringResource strings =
		new StringResource(ChequeItem.s);

	public final StringResource getStrings()
	{
		return strings;
	}

	private static final StringResource stringM7 =
		new StringResource(ChequeItem.M7);

	public final StringResource getStringM7()
	{
		return stringM7;
	}

	private static final StringResource stringt =
		new StringResource(ChequeItem.t);

	public final StringResource getStringt()
	{
		return stringt;
	}

	private static final StringResource stringX0 =
		new StringResource(ChequeItem.X0);

	public final StringResource getStringX0()
	{
		return stringX0;
	}

	private static final StringResource stringQ8 =
		new StringResource(ChequeItem.Q8);

	public final StringResource getStringQ8()
	{
		return stringQ8;
	}

	private static final StringResource stringT8 =
		new StringResource(ChequeItem.T8);

	public final StringResource getStringT8()
	{
		return stringT8;
	}

	private static final StringResource stringb5 =
		new StringResource(ChequeItem.b5);

	public final StringResource getStringb5()
	{
		return stringb5;
	}

	private static final StringResource stringZ4 =
		new StringResource(ChequeItem.Z4);

	public final StringResource getStringZ4()
	{
		return stringZ4;
	}

	private static final StringResource stringi5 =
		new StringResource(ChequeItem.i5);

	public final StringResource getStringi5()
	{
		return stringi5;
	}

	private static final StringResource stringc5 =
		new StringResource(ChequeItem.c5);

	public final StringResource getStringc5()
	{
		return stringc5;
	}

	private static final StringResource stringh5 =
		new StringResource(ChequeItem.h5);

	public final StringResource getStringh5()
	{
		return stringh5;
	}

	private static final StringResource stringe5 =
		new StringResource(ChequeItem.e5);

	private static final StringResource stringL6 =
		new StringResource(ChequeItem.L6);

	/**
	 * The same naming as the field strings, with a digit added. getStrings0, getStrings1 and the
	 * others like them each return their own single field.
	 */
	private static final StringResource strings0 =
		new StringResource(ChequeItem.s0);

	public final StringResource getStrings0()
	{
		return strings0;
	}

	private static final StringResource stringR1 =
		new StringResource(ChequeItem.R1);

	public final StringResource getStringR1()
	{
		return stringR1;
	}

	private static final StringResource stringN8 =
		new StringResource(ChequeItem.N8);

	public final StringResource getStringN8()
	{
		return stringN8;
	}

	private static final StringResource stringr0 =
		new StringResource(ChequeItem.r0);

	public final StringResource getStringr0()
	{
		return stringr0;
	}

	/**
	 * If two threads reach KeyRegistry for the first time together, the JVM runs these
	 * initializers once and makes the other thread wait. No field is built twice or seen
	 * half-built.
	 */
	private static final StringResource stringc0 =
		new StringResource(ChequeItem.c0);

	public final StringResource getStringc0()
	{
		return stringc0;
	}

	private static final StringResource stringj0 =
		new StringResource(ChequeItem.j0);

	public final StringResource getStringj0()
	{
		return stringj0;
	}

	private static final StringResource stringk0 =
		new StringResource(ChequeItem.k0);

	public final StringResource getStringk0()
	{
		return stringk0;
	}

	private static final StringResource stringS8 =
		new StringResource(ChequeItem.S8);

	public final StringResource getStringS8()
	{
		return stringS8;
	}

	private static final StringResource stringf5 =
		new StringResource(ChequeItem.f5);

	private static final StringResource stringT =
		new StringResource(ChequeItem.T);

	public final StringResource getStringT()
	{
		return stringT;
	}

	/**
	 * stringA and stringa, close to the end of the block, are two different texts. getStringA and
	 * getStringa differ by one keystroke, so check the case at each call site.
	 */
	private static final StringResource stringA =
		new StringResource(ChequeItem.A);

	public final StringResource getStringA()
	{
		return stringA;
	}

	private static final StringResource stringq9 =
		new StringResource(ChequeItem.q9);

	public final StringResource getStringq9()
	{
		return stringq9;
	}

	private static final StringResource stringy6 =
		new StringResource(ChequeItem.y6);

	public final StringResource getStringy6()
	{
		return stringy6;
	}

	private static final StringResource stringz6 =
		new StringResource(ChequeItem.z6);

	public final StringResource getStringz6()
	{
		return stringz6;
	}

	private static final StringResource stringp =
		new StringResource(ChequeItem.p);

	public final StringResource getStringp()
	{
		return stringp;
	}

	private static final StringResource stringl7 =
		new StringResource(ChequeItem.l7);

	public final StringResource getStringl7()
	{
		return stringl7;
	}

	/**
	 * These objects stay reachable for as long as the class stays loaded, so they are kept for the
	 * app's whole run rather than rebuilt on each request.
	 */
	private static final StringResource stringG5 =
		new StringResource(ChequeItem.G5);

	public final StringResource getStringG5()
	{
		return stringG5;
	}

	private static final StringResource stringj4 =
		new StringResource(ChequeItem.j4);

	public final StringResource getStringj4()
	{
		return stringj4;
	}

	private static final StringResource stringZ9 =
		new StringResource(ChequeItem.Z9);

	public final StringResource getStringZ9()
	{
		return stringZ9;
	}

	private static final StringResource stringj7 =
		new StringResource(ChequeItem.j7);

	private static final StringResource stringa5 =
		new StringResource(ChequeItem.a5);

	public final StringResource getStringa5()
	{
		return stringa5;
	}

	private static final StringResource stringP8 =
		new StringResource(ChequeItem.P8);

	public final StringResource getStringP8()
	{
		return stringP8;
	}

	private static final StringResource stringN0 =
		new StringResource(ChequeItem.N0);

	public final StringResource getStringN0()
	{
		return stringN0;
	}

	private static final StringResource stringT0 =
		new StringResource(ChequeItem.T0);

	private static final StringResource stringa1 =
		new StringResource(ChequeItem.a1);

	public final StringResource getStringa1()
	{
		return stringa1;
	}

	/**
	 * Any code these initializers run, for example inside StringResource's constructor, that reads
	 * KeyRegistry's fields on the same thread would see the fields not yet assigned as null. This
	 * is because the JVM lets the initializing thread re-enter the class.
	 */
	private static final StringResource stringZ0 =
		new StringResource(ChequeItem.Z0);

	public final StringResource getStringZ0()
	{
		return stringZ0;
	}

	private static final StringResource stringQ0 =
		new StringResource(ChequeItem.Q0);

	public final StringResource getStringQ0()
	{
		return stringQ0;
	}

	private static final StringResource stringP0 =
		new StringResource(ChequeItem.P0);

	public final StringResource getStringP0()
	{
		return stringP0;
	}

	private static final StringResource stringS0 =
		new StringResource(ChequeItem.S0);

	public final StringResource getStringS0()
	{
		return stringS0;
	}

	private static final StringResource stringc1 =
		new StringResource(ChequeItem.c1);

	public final StringResource getStringc1()
	{
		return stringc1;
	}

	private static final StringResource stringV0 =
		new StringResource(ChequeItem.V0);

	public final StringResource getStringV0()
	{
		return stringV0;
	}

	private static final StringResource stringU0 =
		new StringResource(ChequeItem.U0);

	public final StringResource getStringU0()
	{
		return stringU0;
	}

	private static final StringResource stringd1 =
		new StringResource(ChequeItem.d1);

	public final StringResource getStringd1()
	{
		return stringd1;
	}

	private static final StringResource stringW0 =
		new StringResource(ChequeItem.W0);

	public final StringResource getStringW0()
	{
		return stringW0;
	}

	/**
	 * The suffix starts with a lower-case l. Fields with l6 and I6 (capital i) both exist here and
	 * look alike in many fonts, so copy the name rather than retype it.
	 */
	private static final StringResource stringl6 =
		new StringResource(ChequeItem.l6);

	public final StringResource getStringl6()
	{
		return stringl6;
	}

	private static final StringResource stringn6 =
		new StringResource(ChequeItem.n6);

	public final StringResource getStringn6()
	{
		return stringn6;
	}

	private static final StringResource stringo6 =
		new StringResource(ChequeItem.o6);

	public final StringResource getStringo6()
	{
		return stringo6;
	}

	private static final StringResource stringq6 =
		new StringResource(ChequeItem.q6);

	public final StringResource getStringq6()
	{
		return stringq6;
	}

	private static final StringResource stringx6 =
		new StringResource(ChequeItem.x6);

	public final StringResource getStringx6()
	{
		return stringx6;
	}

	private static final StringResource stringt6 =
		new StringResource(ChequeItem.t6);

	public final StringResource getStringt6()
	{
		return stringt6;
	}

	private static final StringResource stringu6 =
		new StringResource(ChequeItem.u6);

	public final StringResource getStringu6()
	{
		return stringu6;
	}

	private static final StringResource stringz1 =
		new StringResource(ChequeItem.z1);

	public final StringResource getStringz1()
	{
		return stringz1;
	}

	private static final StringResource stringy9 =
		new StringResource(ChequeItem.y9);

	private static final StringResource stringA1 =
		new StringResource(ChequeItem.A1);

	public final StringResource getStringA1()
	{
		return stringA1;
	}

	private static final StringResource stringi8 =
		new StringResource(ChequeItem.i8);

	public final StringResource getStringi8()
	{
		return stringi8;
	}

	private static final StringResource stringh8 =
		new StringResource(ChequeItem.h8);

	public final StringResource getStringh8()
	{
		return stringh8;
	}

	private static final StringResource stringX9 =
		new StringResource(ChequeItem.X9);

	public final StringResource getStringX9()
	{
		return stringX9;
	}

	private static final StringResource stringU9 =
		new StringResource(ChequeItem.U9);

	private static final StringResource stringf9 =
		new StringResource(ChequeItem.f9);

	public final StringResource getStringf9()
	{
		return stringf9;
	}

	private static final StringResource stringW9 =
		new StringResource(ChequeItem.W9);

	public final StringResource getStringW9()
	{
		return stringW9;
	}

	private static final StringResource stringg4 =
		new StringResource(ChequeItem.g4);

	public final StringResource getStringg4()
	{
		return stringg4;
	}

	private static final StringResource stringp0 =
		new StringResource(ChequeItem.p0);

	public final StringResource getStringp0()
	{
		return stringp0;
	}

	/**
	 * To add a text in this style, declare a private static final field built from the ChequeItem
	 * member, then a getter that returns it. A field without a getter can be read only from code
	 * inside KeyRegistry.
	 */
	private static final StringResource stringB6 =
		new StringResource(ChequeItem.B6);

	public final StringResource getStringB6()
	{
		return stringB6;
	}

	private static final StringResource stringC6 =
		new StringResource(ChequeItem.C6);

	public final StringResource getStringC6()
	{
		return stringC6;
	}

	private static final StringResource stringY8 =
		new StringResource(ChequeItem.Y8);

	public final StringResource getStringY8()
	{
		return stringY8;
	}

	private static final StringResource stringw6 =
		new StringResource(ChequeItem.w6);

	public final StringResource getStringw6()
	{
		return stringw6;
	}

	private static final StringResource stringT4 =
		new StringResource(ChequeItem.T4);

	public final StringResource getStringT4()
	{
		return stringT4;
	}

	private static final StringResource stringQ9 =
		new StringResource(ChequeItem.Q9);

	private static final StringResource stringg9 =
		new StringResource(ChequeItem.g9);

	public final StringResource getStringg9()
	{
		return stringg9;
	}

	private static final StringResource stringK =
		new StringResource(ChequeItem.K);

	public final StringResource getStringK()
	{
		return stringK;
	}

	private static final StringResource stringL1 =
		new StringResource(ChequeItem.L1);

	public final StringResource getStringL1()
	{
		return stringL1;
	}

	private static final StringResource stringK1 =
		new StringResource(ChequeItem.K1);

	public final StringResource getStringK1()
	{
		return stringK1;
	}

	private static final StringResource stringD9 =
		new StringResource(ChequeItem.D9);

	public final StringResource getStringD9()
	{
		return stringD9;
	}

	private static final StringResource stringO7 =
		new StringResource(ChequeItem.O7);

	public final StringResource getStringO7()
	{
		return stringO7;
	}

	private static final StringResource stringr6 =
		new StringResource(ChequeItem.r6);

	public final StringResource getStringr6()
	{
		return stringr6;
	}

	private static final StringResource strings6 =
		new StringResource(ChequeItem.s6);

	public final StringResource getStrings6()
	{
		return strings6;
	}

	private static final StringResource stringv6 =
		new StringResource(ChequeItem.v6);

	public final StringResource getStringv6()
	{
		return stringv6;
	}

	private static final StringResource stringm6 =
		new StringResource(ChequeItem.m6);

	public final StringResource getStringm6()
	{
		return stringm6;
	}

	private static final StringResource stringp6 =
		new StringResource(ChequeItem.p6);

	public final StringResource getStringp6()
	{
		return stringp6;
	}

	private static final StringResource stringE5 =
		new StringResource(ChequeItem.E5);

	public final StringResource getStringE5()
	{
		return stringE5;
	}

	private static final StringResource stringE3 =
		new StringResource(ChequeItem.E3);

	public final StringResource getStringE3()
	{
		return stringE3;
	}

	private static final StringResource stringV6 =
		new StringResource(ChequeItem.V6);

	public final StringResource getStringV6()
	{
		return stringV6;
	}

	private static final StringResource stringM1 =
		new StringResource(ChequeItem.M1);

	public final StringResource getStringM1()
	{
		return stringM1;
	}

	private static final StringResource stringI6 =
		new StringResource(ChequeItem.I6);

	public final StringResource getStringI6()
	{
		return stringI6;
	}

	private static final StringResource stringJ6 =
		new StringResource(ChequeItem.J6);

	public final StringResource getStringJ6()
	{
		return stringJ6;
	}

	private static final StringResource stringK6 =
		new StringResource(ChequeItem.K6);

	private static final StringResource stringM6 =
		new StringResource(ChequeItem.M6);

	public final StringResource getStringM6()
	{
		return stringM6;
	}

	private static final StringResource stringJ =
		new StringResource(ChequeItem.J);

	public final StringResource getStringJ()
	{
		return stringJ;
	}

	private static final StringResource stringb9 =
		new StringResource(ChequeItem.b9);

	public final StringResource getStringb9()
	{
		return stringb9;
	}

	private static final StringResource stringO8 =
		new StringResource(ChequeItem.O8);

	public final StringResource getStringO8()
	{
		return stringO8;
	}

	private static final StringResource stringB7 =
		new StringResource(ChequeItem.B7);

	public final StringResource getStringB7()
	{
		return stringB7;
	}

	private static final StringResource stringU8 =
		new StringResource(ChequeItem.U8);

	public final StringResource getStringU8()
	{
		return stringU8;
	}

	private static final StringResource stringp7 =
		new StringResource(ChequeItem.p7);

	public final StringResource getStringp7()
	{
		return stringp7;
	}

	private static final StringResource stringo7 =
		new StringResource(ChequeItem.o7);

	public final StringResource getStringo7()
	{
		return stringo7;
	}

	private static final StringResource stringq7 =
		new StringResource(ChequeItem.q7);

	public final StringResource getStringq7()
	{
		return stringq7;
	}

	private static final StringResource stringr7 =
		new StringResource(ChequeItem.r7);

	public final StringResource getStringr7()
	{
		return stringr7;
	}

	private static final StringResource stringy7 =
		new StringResource(ChequeItem.y7);

	public final StringResource getStringy7()
	{
		return stringy7;
	}

	private static final StringResource strings7 =
		new StringResource(ChequeItem.s7);

	public final StringResource getStrings7()
	{
		return strings7;
	}

	private static final StringResource stringA7 =
		new StringResource(ChequeItem.A7);

	public final StringResource getStringA7()
	{
		return stringA7;
	}

	private static final StringResource stringz7 =
		new StringResource(ChequeItem.z7);

	public final StringResource getStringz7()
	{
		return stringz7;
	}

	private static final StringResource stringO =
		new StringResource(ChequeItem.O);

	public final StringResource getStringO()
	{
		return stringO;
	}

	private static final StringResource stringe6 =
		new StringResource(ChequeItem.e6);

	public final StringResource getStringe6()
	{
		return stringe6;
	}

	private static final StringResource stringR7 =
		new StringResource(ChequeItem.R7);

	public final StringResource getStringR7()
	{
		return stringR7;
	}

	private static final StringResource stringS7 =
		new StringResource(ChequeItem.S7);

	public final StringResource getStringS7()
	{
		return stringS7;
	}

	private static final StringResource stringV7 =
		new StringResource(ChequeItem.V7);

	public final StringResource getStringV7()
	{
		return stringV7;
	}

	private static final StringResource stringW7 =
		new StringResource(ChequeItem.W7);

	public final StringResource getStringW7()
	{
		return stringW7;
	}

	private static final StringResource stringT7 =
		new StringResource(ChequeItem.T7);

	public final StringResource getStringT7()
	{
		return stringT7;
	}

	private static final StringResource stringY7 =
		new StringResource(ChequeItem.Y7);

	public final StringResource getStringY7()
	{
		return stringY7;
	}

	private static final StringResource stringX7 =
		new StringResource(ChequeItem.X7);

	public final StringResource getStringX7()
	{
		return stringX7;
	}

	private static final StringResource stringU7 =
		new StringResource(ChequeItem.U7);

	public final StringResource getStringU7()
	{
		return stringU7;
	}

	private static final StringResource stringo2 =
		new StringResource(ChequeItem.o2);

	public final StringResource getStringo2()
	{
		return stringo2;
	}

	private static final StringResource stringv3 =
		new StringResource(ChequeItem.v3);

	public final StringResource getStringv3()
	{
		return stringv3;
	}

	private static final StringResource stringi7 =
		new StringResource(ChequeItem.i7);

	public final StringResource getStringi7()
	{
		return stringi7;
	}

	private static final StringResource stringQ3 =
		new StringResource(ChequeItem.Q3);

	public final StringResource getStringQ3()
	{
		return stringQ3;
	}

	private static final StringResource stringB1 =
		new StringResource(ChequeItem.B1);

	public final StringResource getStringB1()
	{
		return stringB1;
	}

	private static final StringResource stringZ6 =
		new StringResource(ChequeItem.Z6);

	public final StringResource getStringZ6()
	{
		return stringZ6;
	}

	private static final StringResource stringX8 =
		new StringResource(ChequeItem.X8);

	public final StringResource getStringX8()
	{
		return stringX8;
	}

	private static final StringResource stringb7 =
		new StringResource(ChequeItem.b7);

	public final StringResource getStringb7()
	{
		return stringb7;
	}

	private static final StringResource stringd7 =
		new StringResource(ChequeItem.d7);

	public final StringResource getStringd7()
	{
		return stringd7;
	}

	private static final StringResource stringe7 =
		new StringResource(ChequeItem.e7);

	public final StringResource getStringe7()
	{
		return stringe7;
	}

	private static final StringResource stringg7 =
		new StringResource(ChequeItem.g7);

	public final StringResource getStringg7()
	{
		return stringg7;
	}

	private static final StringResource stringf7 =
		new StringResource(ChequeItem.f7);

	public final StringResource getStringf7()
	{
		return stringf7;
	}

	private static final StringResource stringa7 =
		new StringResource(ChequeItem.a7);

	public final StringResource getStringa7()
	{
		return stringa7;
	}

	private static final StringResource stringc7 =
		new StringResource(ChequeItem.c7);

	public final StringResource getStringc7()
	{
		return stringc7;
	}

	private static final StringResource stringh7 =
		new StringResource(ChequeItem.h7);

	public final StringResource getStringh7()
	{
		return stringh7;
	}

	private static final StringResource stringN5 =
		new StringResource(ChequeItem.N5);

	public final StringResource getStringN5()
	{
		return stringN5;
	}

	private static final StringResource stringO5 =
		new StringResource(ChequeItem.O5);

	public final StringResource getStringO5()
	{
		return stringO5;
	}

	private static final StringResource stringR0 =
		new StringResource(ChequeItem.R0);

	public final StringResource getStringR0()
	{
		return stringR0;
	}

	private static final StringResource stringb1 =
		new StringResource(ChequeItem.b1);

	public final StringResource getStringb1()
	{
		return stringb1;
	}

	private static final StringResource stringO0 =
		new StringResource(ChequeItem.O0);

	public final StringResource getStringO0()
	{
		return stringO0;
	}

	private static final StringResource stringY0 =
		new StringResource(ChequeItem.Y0);

	public final StringResource getStringY0()
	{
		return stringY0;
	}

	private static final StringResource stringP =
		new StringResource(ChequeItem.P);

	public final StringResource getStringP()
	{
		return stringP;
	}

	private static final StringResource stringW5 =
		new StringResource(ChequeItem.W5);

	public final StringResource getStringW5()
	{
		return stringW5;
	}

	private static final StringResource stringr4 =
		new StringResource(ChequeItem.r4);

	public final StringResource getStringr4()
	{
		return stringr4;
	}

	private static final StringResource stringS5 =
		new StringResource(ChequeItem.S5);

	public final StringResource getStringS5()
	{
		return stringS5;
	}

	private static final StringResource stringG9 =
		new StringResource(ChequeItem.G9);

	public final StringResource getStringG9()
	{
		return stringG9;
	}

	private static final StringResource stringa6 =
		new StringResource(ChequeItem.a6);

	public final StringResource getStringa6()
	{
		return stringa6;
	}

	private static final StringResource stringE9 =
		new StringResource(ChequeItem.E9);

	private static final StringResource stringe9 =
		new StringResource(ChequeItem.e9);

	public final StringResource getStringe9()
	{
		return stringe9;
	}

	private static final StringResource stringM3 =
		new StringResource(ChequeItem.M3);

	public final StringResource getStringM3()
	{
		return stringM3;
	}

	private static final StringResource stringO3 =
		new StringResource(ChequeItem.O3);

	public final StringResource getStringO3()
	{
		return stringO3;
	}

	private static final StringResource stringN3 =
		new StringResource(ChequeItem.N3);

	public final StringResource getStringN3()
	{
		return stringN3;
	}

	private static final StringResource stringL3 =
		new StringResource(ChequeItem.L3);

	public final StringResource getStringL3()
	{
		return stringL3;
	}

	private static final StringResource stringH3 =
		new StringResource(ChequeItem.H3);

	public final StringResource getStringH3()
	{
		return stringH3;
	}

	private static final StringResource stringJ3 =
		new StringResource(ChequeItem.J3);

	public final StringResource getStringJ3()
	{
		return stringJ3;
	}

	private static final StringResource stringI3 =
		new StringResource(ChequeItem.I3);

	private static final StringResource stringK3 =
		new StringResource(ChequeItem.K3);

	public final StringResource getStringK3()
	{
		return stringK3;
	}

	private static final StringResource stringY3 =
		new StringResource(ChequeItem.Y3);

	public final StringResource getStringY3()
	{
		return stringY3;
	}

	private static final StringResource stringX3 =
		new StringResource(ChequeItem.X3);

	public final StringResource getStringX3()
	{
		return stringX3;
	}

	private static final StringResource stringp1 =
		new StringResource(ChequeItem.p1);

	public final StringResource getStringp1()
	{
		return stringp1;
	}

	private static final StringResource stringd9 =
		new StringResource(ChequeItem.d9);

	public final StringResource getStringd9()
	{
		return stringd9;
	}

	private static final StringResource stringc9 =
		new StringResource(ChequeItem.c9);

	public final StringResource getStringc9()
	{
		return stringc9;
	}

	private static final StringResource stringJ9 =
		new StringResource(ChequeItem.J9);

	public final StringResource getStringJ9()
	{
		return stringJ9;
	}

	private static final StringResource stringK9 =
		new StringResource(ChequeItem.K9);

	public final StringResource getStringK9()
	{
		return stringK9;
	}

	private static final StringResource stringI9 =
		new StringResource(ChequeItem.I9);

	public final StringResource getStringI9()
	{
		return stringI9;
	}

	private static final StringResource stringL9 =
		new StringResource(ChequeItem.L9);

	public final StringResource getStringL9()
	{
		return stringL9;
	}

	private static final StringResource stringM9 =
		new StringResource(ChequeItem.M9);

	public final StringResource getStringM9()
	{
		return stringM9;
	}

	private static final StringResource stringV8 =
		new StringResource(ChequeItem.V8);

	public final StringResource getStringV8()
	{
		return stringV8;
	}

	private static final StringResource stringn1 =
		new StringResource(ChequeItem.n1);

	public final StringResource getStringn1()
	{
		return stringn1;
	}

	private static final StringResource stringq5 =
		new StringResource(ChequeItem.q5);

	public final StringResource getStringq5()
	{
		return stringq5;
	}

	private static final StringResource stringp5 =
		new StringResource(ChequeItem.p5);

	public final StringResource getStringp5()
	{
		return stringp5;
	}

	private static final StringResource stringn5 =
		new StringResource(ChequeItem.n5);

	public final StringResource getStringn5()
	{
		return stringn5;
	}

	private static final StringResource stringo5 =
		new StringResource(ChequeItem.o5);

	public final StringResource getStringo5()
	{
		return stringo5;
	}

	private static final StringResource stringv5 =
		new StringResource(ChequeItem.v5);

	public final StringResource getStringv5()
	{
		return stringv5;
	}

	private static final StringResource stringw5 =
		new StringResource(ChequeItem.w5);

	public final StringResource getStringw5()
	{
		return stringw5;
	}

	private static final StringResource stringl5 =
		new StringResource(ChequeItem.l5);

	public final StringResource getStringl5()
	{
		return stringl5;
	}

	private static final StringResource stringm5 =
		new StringResource(ChequeItem.m5);

	public final StringResource getStringm5()
	{
		return stringm5;
	}

	private static final StringResource stringt5 =
		new StringResource(ChequeItem.t5);

	public final StringResource getStringt5()
	{
		return stringt5;
	}

	private static final StringResource stringu5 =
		new StringResource(ChequeItem.u5);

	public final StringResource getStringu5()
	{
		return stringu5;
	}

	private static final StringResource stringr5 =
		new StringResource(ChequeItem.r5);

	public final StringResource getStringr5()
	{
		return stringr5;
	}

	private static final StringResource strings5 =
		new StringResource(ChequeItem.s5);

	public final StringResource getStrings5()
	{
		return strings5;
	}

	/**
	 * Two fields here never share an object, even if their ChequeItem members happen to be equal,
	 * because each initializer builds its own new StringResource.
	 */
	private static final StringResource stringX =
		new StringResource(ChequeItem.X);

	public final StringResource getStringX()
	{
		return stringX;
	}

	private static final StringResource stringW4 =
		new StringResource(ChequeItem.W4);

	public final StringResource getStringW4()
	{
		return stringW4;
	}

	private static final StringResource stringb3 =
		new StringResource(ChequeItem.b3);

	public final StringResource getStringb3()
	{
		return stringb3;
	}

	private static final StringResource stringa3 =
		new StringResource(ChequeItem.a3);

	public final StringResource getStringa3()
	{
		return stringa3;
	}

	private static final StringResource stringB2 =
		new StringResource(ChequeItem.B2);

	public final StringResource getStringB2()
	{
		return stringB2;
	}

	private static final StringResource strings3 =
		new StringResource(ChequeItem.s3);

	public final StringResource getStrings3()
	{
		return strings3;
	}

	private static final StringResource stringY6 =
		new StringResource(ChequeItem.Y6);

	private static final StringResource stringi3 =
		new StringResource(ChequeItem.i3);

	public final StringResource getStringi3()
	{
		return stringi3;
	}

	private static final StringResource stringn3 =
		new StringResource(ChequeItem.n3);

	public final StringResource getStringn3()
	{
		return stringn3;
	}

	private static final StringResource stringj8 =
		new StringResource(ChequeItem.j8);

	public final StringResource getStringj8()
	{
		return stringj8;
	}

	private static final StringResource stringg0 =
		new StringResource(ChequeItem.g0);

	public final StringResource getStringg0()
	{
		return stringg0;
	}

	private static final StringResource stringi0 =
		new StringResource(ChequeItem.i0);

	public final StringResource getStringi0()
	{
		return stringi0;
	}

	private static final StringResource stringd0 =
		new StringResource(ChequeItem.d0);

	public final StringResource getStringd0()
	{
		return stringd0;
	}

	private static final StringResource stringh0 =
		new StringResource(ChequeItem.h0);

	public final StringResource getStringh0()
	{
		return stringh0;
	}

	private static final StringResource stringf0 =
		new StringResource(ChequeItem.f0);

	public final StringResource getStringf0()
	{
		return stringf0;
	}

	private static final StringResource stringe0 =
		new StringResource(ChequeItem.e0);

	public final StringResource getStringe0()
	{
		return stringe0;
	}

	private static final StringResource stringo0 =
		new StringResource(ChequeItem.o0);

	public final StringResource getStringo0()
	{
		return stringo0;
	}

	private static final StringResource stringl0 =
		new StringResource(ChequeItem.l0);

	public final StringResource getStringl0()
	{
		return stringl0;
	}

	private static final StringResource stringv7 =
		new StringResource(ChequeItem.v7);

	public final StringResource getStringv7()
	{
		return stringv7;
	}

	private static final StringResource stringw7 =
		new StringResource(ChequeItem.w7);

	public final StringResource getStringw7()
	{
		return stringw7;
	}

	private static final StringResource stringt7 =
		new StringResource(ChequeItem.t7);

	public final StringResource getStringt7()
	{
		return stringt7;
	}

	private static final StringResource stringu7 =
		new StringResource(ChequeItem.u7);

	public final StringResource getStringu7()
	{
		return stringu7;
	}

	private static final StringResource stringC7 =
		new StringResource(ChequeItem.C7);

	public final StringResource getStringC7()
	{
		return stringC7;
	}

	private static final StringResource stringG7 =
		new StringResource(ChequeItem.G7);

	public final StringResource getStringG7()
	{
		return stringG7;
	}

	private static final StringResource stringH7 =
		new StringResource(ChequeItem.H7);

	public final StringResource getStringH7()
	{
		return stringH7;
	}

	private static final StringResource stringD7 =
		new StringResource(ChequeItem.D7);

	public final StringResource getStringD7()
	{
		return stringD7;
	}

	private static final StringResource stringE7 =
		new StringResource(ChequeItem.E7);

	public final StringResource getStringE7()
	{
		return stringE7;
	}

	private static final StringResource stringF7 =
		new StringResource(ChequeItem.F7);

	public final StringResource getStringF7()
	{
		return stringF7;
	}

	private static final StringResource stringk1 =
		new StringResource(ChequeItem.k1);

	public final StringResource getStringk1()
	{
		return stringk1;
	}

	private static final StringResource stringI5 =
		new StringResource(ChequeItem.I5);

	public final StringResource getStringI5()
	{
		return stringI5;
	}

	private static final StringResource stringo1 =
		new StringResource(ChequeItem.o1);

	public final StringResource getStringo1()
	{
		return stringo1;
	}

	private static final StringResource stringf1 =
		new StringResource(ChequeItem.f1);

	public final StringResource getStringf1()
	{
		return stringf1;
	}

	private static final StringResource stringg1 =
		new StringResource(ChequeItem.g1);

	public final StringResource getStringg1()
	{
		return stringg1;
	}

	private static final StringResource stringe1 =
		new StringResource(ChequeItem.e1);

	public final StringResource getStringe1()
	{
		return stringe1;
	}

	private static final StringResource stringi1 =
		new StringResource(ChequeItem.i1);

	public final StringResource getStringi1()
	{
		return stringi1;
	}

	private static final StringResource stringh1 =
		new StringResource(ChequeItem.h1);

	public final StringResource getStringh1()
	{
		return stringh1;
	}

	private static final StringResource stringJ5 =
		new StringResource(ChequeItem.J5);

	public final StringResource getStringJ5()
	{
		return stringJ5;
	}

	private static final StringResource stringW8 =
		new StringResource(ChequeItem.W8);

	public final StringResource getStringW8()
	{
		return stringW8;
	}

	private static final StringResource stringK5 =
		new StringResource(ChequeItem.K5);

	public final StringResource getStringK5()
	{
		return stringK5;
	}

	private static final StringResource stringL5 =
		new StringResource(ChequeItem.L5);

	public final StringResource getStringL5()
	{
		return stringL5;
	}

	private static final StringResource stringM5 =
		new StringResource(ChequeItem.M5);

	public final StringResource getStringM5()
	{
		return stringM5;
	}

	private static final StringResource stringR5 =
		new StringResource(ChequeItem.R5);

	public final StringResource getStringR5()
	{
		return stringR5;
	}

	private static final StringResource stringU1 =
		new StringResource(ChequeItem.U1);

	public final StringResource getStringU1()
	{
		return stringU1;
	}

	private static final StringResource stringq =
		new StringResource(ChequeItem.q);

	public final StringResource getStringq()
	{
		return stringq;
	}

	private static final StringResource stringw3 =
		new StringResource(ChequeItem.w3);

	public final StringResource getStringw3()
	{
		return stringw3;
	}

	private static final StringResource stringq1 =
		new StringResource(ChequeItem.q1);

	public final StringResource getStringq1()
	{
		return stringq1;
	}

	private static final StringResource stringO6 =
		new StringResource(ChequeItem.O6);

	public final StringResource getStringO6()
	{
		return stringO6;
	}

	private static final StringResource stringt9 =
		new StringResource(ChequeItem.t9);

	public final StringResource getStringt9()
	{
		return stringt9;
	}

	private static final StringResource stringf6 =
		new StringResource(ChequeItem.f6);

	public final StringResource getStringf6()
	{
		return stringf6;
	}

	private static final StringResource stringd6 =
		new StringResource(ChequeItem.d6);

	public final StringResource getStringd6()
	{
		return stringd6;
	}

	private static final StringResource stringO1 =
		new StringResource(ChequeItem.O1);

	public final StringResource getStringO1()
	{
		return stringO1;
	}

	private static final StringResource stringJ7 =
		new StringResource(ChequeItem.J7);

	public final StringResource getStringJ7()
	{
		return stringJ7;
	}

	private static final StringResource stringY9 =
		new StringResource(ChequeItem.Y9);

	public final StringResource getStringY9()
	{
		return stringY9;
	}

	private static final StringResource stringv =
		new StringResource(ChequeItem.v);

	public final StringResource getStringv()
	{
		return stringv;
	}

	private static final StringResource stringL7 =
		new StringResource(ChequeItem.L7);

	public final StringResource getStringL7()
	{
		return stringL7;
	}

	private static final StringResource stringK7 =
		new StringResource(ChequeItem.K7);

	public final StringResource getStringK7()
	{
		return stringK7;
	}

	private static final StringResource stringq3 =
		new StringResource(ChequeItem.q3);

	public final StringResource getStringq3()
	{
		return stringq3;
	}

	private static final StringResource stringr3 =
		new StringResource(ChequeItem.r3);

	public final StringResource getStringr3()
	{
		return stringr3;
	}

	private static final StringResource stringT6 =
		new StringResource(ChequeItem.T6);

	public final StringResource getStringT6()
	{
		return stringT6;
	}

	private static final StringResource stringl3 =
		new StringResource(ChequeItem.l3);

	public final StringResource getStringl3()
	{
		return stringl3;
	}

	private static final StringResource stringS6 =
		new StringResource(ChequeItem.S6);

	public final StringResource getStringS6()
	{
		return stringS6;
	}

	private static final StringResource stringY5 =
		new StringResource(ChequeItem.Y5);

	public final StringResource getStringY5()
	{
		return stringY5;
	}

	private static final StringResource stringC1 =
		new StringResource(ChequeItem.C1);

	public final StringResource getStringC1()
	{
		return stringC1;
	}

	private static final StringResource stringE1 =
		new StringResource(ChequeItem.E1);

	public final StringResource getStringE1()
	{
		return stringE1;
	}

	private static final StringResource stringG3 =
		new StringResource(ChequeItem.G3);

	public final StringResource getStringG3()
	{
		return stringG3;
	}

	private static final StringResource stringD5 =
		new StringResource(ChequeItem.D5);

	public final StringResource getStringD5()
	{
		return stringD5;
	}

	private static final StringResource stringm1 =
		new StringResource(ChequeItem.m1);

	public final StringResource getStringm1()
	{
		return stringm1;
	}

	private static final StringResource strings9 =
		new StringResource(ChequeItem.s9);

	public final StringResource getStrings9()
	{
		return strings9;
	}

	private static final StringResource stringt1 =
		new StringResource(ChequeItem.t1);

	public final StringResource getStringt1()
	{
		return stringt1;
	}

	private static final StringResource stringX5 =
		new StringResource(ChequeItem.X5);

	private static final StringResource stringZ =
		new StringResource(ChequeItem.Z);

	public final StringResource getStringZ()
	{
		return stringZ;
	}

	private static final StringResource stringV2 =
		new StringResource(ChequeItem.V2);

	public final StringResource getStringV2()
	{
		return stringV2;
	}

	private static final StringResource stringW2 =
		new StringResource(ChequeItem.W2);

	public final StringResource getStringW2()
	{
		return stringW2;
	}

	private static final StringResource stringw2 =
		new StringResource(ChequeItem.w2);

	public final StringResource getStringw2()
	{
		return stringw2;
	}

	private static final StringResource stringv2 =
		new StringResource(ChequeItem.v2);

	public final StringResource getStringv2()
	{
		return stringv2;
	}

	private static final StringResource stringu2 =
		new StringResource(ChequeItem.u2);

	public final StringResource getStringu2()
	{
		return stringu2;
	}

	private static final StringResource stringp2 =
		new StringResource(ChequeItem.p2);

	public final StringResource getStringp2()
	{
		return stringp2;
	}

	private static final StringResource stringt2 =
		new StringResource(ChequeItem.t2);

	public final StringResource getStringt2()
	{
		return stringt2;
	}

	private static final StringResource stringq2 =
		new StringResource(ChequeItem.q2);

	public final StringResource getStringq2()
	{
		return stringq2;
	}

	private static final StringResource stringr2 =
		new StringResource(ChequeItem.r2);

	public final StringResource getStringr2()
	{
		return stringr2;
	}

	private static final StringResource stringx2 =
		new StringResource(ChequeItem.x2);

	public final StringResource getStringx2()
	{
		return stringx2;
	}

	private static final StringResource stringK2 =
		new StringResource(ChequeItem.K2);

	public final StringResource getStringK2()
	{
		return stringK2;
	}

	private static final StringResource stringE2 =
		new StringResource(ChequeItem.E2);

	public final StringResource getStringE2()
	{
		return stringE2;
	}

	private static final StringResource stringJ2 =
		new StringResource(ChequeItem.J2);

	public final StringResource getStringJ2()
	{
		return stringJ2;
	}

	private static final StringResource stringL2 =
		new StringResource(ChequeItem.L2);

	public final StringResource getStringL2()
	{
		return stringL2;
	}

	private static final StringResource stringF2 =
		new StringResource(ChequeItem.F2);

	public final StringResource getStringF2()
	{
		return stringF2;
	}

	private static final StringResource stringH2 =
		new StringResource(ChequeItem.H2);

	public final StringResource getStringH2()
	{
		return stringH2;
	}

	private static final StringResource stringC2 =
		new StringResource(ChequeItem.C2);

	public final StringResource getStringC2()
	{
		return stringC2;
	}

	private static final StringResource stringM2 =
		new StringResource(ChequeItem.M2);

	public final StringResource getStringM2()
	{
		return stringM2;
	}

	private static final StringResource stringO2 =
		new StringResource(ChequeItem.O2);

	public final StringResource getStringO2()
	{
		return stringO2;
	}

	private static final StringResource stringD2 =
		new StringResource(ChequeItem.D2);

	public final StringResource getStringD2()
	{
		return stringD2;
	}

	private static final StringResource stringI2 =
		new StringResource(ChequeItem.I2);

	public final StringResource getStringI2()
	{
		return stringI2;
	}

	private static final StringResource stringG2 =
		new StringResource(ChequeItem.G2);

	public final StringResource getStringG2()
	{
		return stringG2;
	}

	private static final StringResource stringN2 =
		new StringResource(ChequeItem.N2);

	public final StringResource getStringN2()
	{
		return stringN2;
	}

	private static final StringResource stringJ8 =
		new StringResource(ChequeItem.J8);

	public final StringResource getStringJ8()
	{
		return stringJ8;
	}

	private static final StringResource stringy =
		new StringResource(ChequeItem.y);

	public final StringResource getStringy()
	{
		return stringy;
	}

	private static final StringResource stringx =
		new StringResource(ChequeItem.x);

	public final StringResource getStringx()
	{
		return stringx;
	}

	private static final StringResource stringz =
		new StringResource(ChequeItem.z);

	public final StringResource getStringz()
	{
		return stringz;
	}

	private static final StringResource stringU4 =
		new StringResource(ChequeItem.U4);

	public final StringResource getStringU4()
	{
		return stringU4;
	}

	private static final StringResource stringY4 =
		new StringResource(ChequeItem.Y4);

	public final StringResource getStringY4()
	{
		return stringY4;
	}

	private static final StringResource stringU =
		new StringResource(ChequeItem.U);

	public final StringResource getStringU()
	{
		return stringU;
	}

	private static final StringResource stringB0 =
		new StringResource(ChequeItem.B0);

	public final StringResource getStringB0()
	{
		return stringB0;
	}

	private static final StringResource stringy0 =
		new StringResource(ChequeItem.y0);

	public final StringResource getStringy0()
	{
		return stringy0;
	}

	private static final StringResource stringA0 =
		new StringResource(ChequeItem.A0);

	public final StringResource getStringA0()
	{
		return stringA0;
	}

	private static final StringResource stringz0 =
		new StringResource(ChequeItem.z0);

	public final StringResource getStringz0()
	{
		return stringz0;
	}

	private static final StringResource stringw1 =
		new StringResource(ChequeItem.w1);

	public final StringResource getStringw1()
	{
		return stringw1;
	}

	private static final StringResource stringC =
		new StringResource(ChequeItem.C);

	public final StringResource getStringC()
	{
		return stringC;
	}

	private static final StringResource stringF6 =
		new StringResource(ChequeItem.F6);

	public final StringResource getStringF6()
	{
		return stringF6;
	}

	private static final StringResource stringD6 =
		new StringResource(ChequeItem.D6);

	public final StringResource getStringD6()
	{
		return stringD6;
	}

	private static final StringResource stringc3 =
		new StringResource(ChequeItem.c3);

	public final StringResource getStringc3()
	{
		return stringc3;
	}

	private static final StringResource stringd3 =
		new StringResource(ChequeItem.d3);

	public final StringResource getStringd3()
	{
		return stringd3;
	}

	private static final StringResource stringk2 =
		new StringResource(ChequeItem.k2);

	public final StringResource getStringk2()
	{
		return stringk2;
	}

	private static final StringResource stringj2 =
		new StringResource(ChequeItem.j2);

	public final StringResource getStringj2()
	{
		return stringj2;
	}

	private static final StringResource stringK8 =
		new StringResource(ChequeItem.K8);

	public final StringResource getStringK8()
	{
		return stringK8;
	}

	private static final StringResource stringD1 =
		new StringResource(ChequeItem.D1);

	public final StringResource getStringD1()
	{
		return stringD1;
	}

	private static final StringResource stringF3 =
		new StringResource(ChequeItem.F3);

	public final StringResource getStringF3()
	{
		return stringF3;
	}

	private static final StringResource stringk5 =
		new StringResource(ChequeItem.k5);

	public final StringResource getStringk5()
	{
		return stringk5;
	}

	private static final StringResource stringC5 =
		new StringResource(ChequeItem.C5);

	public final StringResource getStringC5()
	{
		return stringC5;
	}

	private static final StringResource stringb6 =
		new StringResource(ChequeItem.b6);

	public final StringResource getStringb6()
	{
		return stringb6;
	}

	private static final StringResource stringL0 =
		new StringResource(ChequeItem.L0);

	public final StringResource getStringL0()
	{
		return stringL0;
	}

	private static final StringResource stringZ5 =
		new StringResource(ChequeItem.Z5);

	public final StringResource getStringZ5()
	{
		return stringZ5;
	}

	private static final StringResource stringC0 =
		new StringResource(ChequeItem.C0);

	public final StringResource getStringC0()
	{
		return stringC0;
	}

	private static final StringResource stringM0 =
		new StringResource(ChequeItem.M0);

	public final StringResource getStringM0()
	{
		return stringM0;
	}

	private static final StringResource stringK0 =
		new StringResource(ChequeItem.K0);

	public final StringResource getStringK0()
	{
		return stringK0;
	}

	private static final StringResource stringJ0 =
		new StringResource(ChequeItem.J0);

	public final StringResource getStringJ0()
	{
		return stringJ0;
	}

	private static final StringResource stringU6 =
		new StringResource(ChequeItem.U6);

	public final StringResource getStringU6()
	{
		return stringU6;
	}

	private static final StringResource stringD0 =
		new StringResource(ChequeItem.D0);

	public final StringResource getStringD0()
	{
		return stringD0;
	}

	private static final StringResource stringI1 =
		new StringResource(ChequeItem.I1);

	public final StringResource getStringI1()
	{
		return stringI1;
	}

	private static final StringResource stringu =
		new StringResource(ChequeItem.u);

	public final StringResource getStringu()
	{
		return stringu;
	}

	private static final StringResource stringE0 =
		new StringResource(ChequeItem.E0);

	private static final StringResource stringN6 =
		new StringResource(ChequeItem.N6);

	public final StringResource getStringN6()
	{
		return stringN6;
	}

	private static final StringResource stringf4 =
		new StringResource(ChequeItem.f4);

	public final StringResource getStringf4()
	{
		return stringf4;
	}

	private static final StringResource stringV5 =
		new StringResource(ChequeItem.V5);

	public final StringResource getStringV5()
	{
		return stringV5;
	}

	private static final StringResource stringd5 =
		new StringResource(ChequeItem.d5);

	public final StringResource getStringd5()
	{
		return stringd5;
	}

	private static final StringResource stringG6 =
		new StringResource(ChequeItem.G6);

	public final StringResource getStringG6()
	{
		return stringG6;
	}

	private static final StringResource stringj5 =
		new StringResource(ChequeItem.j5);

	public final StringResource getStringj5()
	{
		return stringj5;
	}

	private static final StringResource stringQ6 =
		new StringResource(ChequeItem.Q6);

	public final StringResource getStringQ6()
	{
		return stringQ6;
	}

	private static final StringResource stringP4 =
		new StringResource(ChequeItem.P4);

	public final StringResource getStringP4()
	{
		return stringP4;
	}

	private static final StringResource stringB5 =
		new StringResource(ChequeItem.B5);

	public final StringResource getStringB5()
	{
		return stringB5;
	}

	private static final StringResource stringm0 =
		new StringResource(ChequeItem.m0);

	public final StringResource getStringm0()
	{
		return stringm0;
	}

	private static final StringResource stringl8 =
		new StringResource(ChequeItem.l8);

	public final StringResource getStringl8()
	{
		return stringl8;
	}

	private static final StringResource stringA5 =
		new StringResource(ChequeItem.A5);

	public final StringResource getStringA5()
	{
		return stringA5;
	}

	private static final StringResource stringu0 =
		new StringResource(ChequeItem.u0);

	public final StringResource getStringu0()
	{
		return stringu0;
	}

	private static final StringResource stringQ4 =
		new StringResource(ChequeItem.Q4);

	public final StringResource getStringQ4()
	{
		return stringQ4;
	}

	private static final StringResource strings4 =
		new StringResource(ChequeItem.s4);

	public final StringResource getStrings4()
	{
		return strings4;
	}

	private static final StringResource stringS =
		new StringResource(ChequeItem.S);

	public final StringResource getStringS()
	{
		return stringS;
	}

	private static final StringResource stringk8 =
		new StringResource(ChequeItem.k8);

	public final StringResource getStringk8()
	{
		return stringk8;
	}

	private static final StringResource stringz5 =
		new StringResource(ChequeItem.z5);

	public final StringResource getStringz5()
	{
		return stringz5;
	}

	private static final StringResource stringX6 =
		new StringResource(ChequeItem.X6);

	public final StringResource getStringX6()
	{
		return stringX6;
	}

	private static final StringResource stringp4 =
		new StringResource(ChequeItem.p4);

	public final StringResource getStringp4()
	{
		return stringp4;
	}

	private static final StringResource stringo4 =
		new StringResource(ChequeItem.o4);

	public final StringResource getStringo4()
	{
		return stringo4;
	}

	private static final StringResource stringg8 =
		new StringResource(ChequeItem.g8);

	public final StringResource getStringg8()
	{
		return stringg8;
	}

	private static final StringResource stringT3 =
		new StringResource(ChequeItem.T3);

	public final StringResource getStringT3()
	{
		return stringT3;
	}

	private static final StringResource stringU3 =
		new StringResource(ChequeItem.U3);

	public final StringResource getStringU3()
	{
		return stringU3;
	}

	private static final StringResource stringM =
		new StringResource(ChequeItem.M);

	public final StringResource getStringM()
	{
		return stringM;
	}

	private static final StringResource stringy1 =
		new StringResource(ChequeItem.y1);

	public final StringResource getStringy1()
	{
		return stringy1;
	}

	private static final StringResource stringV9 =
		new StringResource(ChequeItem.V9);

	public final StringResource getStringV9()
	{
		return stringV9;
	}

	private static final StringResource stringN7 =
		new StringResource(ChequeItem.N7);

	public final StringResource getStringN7()
	{
		return stringN7;
	}

	private static final StringResource stringH5 =
		new StringResource(ChequeItem.H5);

	public final StringResource getStringH5()
	{
		return stringH5;
	}

	private static final StringResource stringI0 =
		new StringResource(ChequeItem.I0);

	public final StringResource getStringI0()
	{
		return stringI0;
	}

	private static final StringResource stringR9 =
		new StringResource(ChequeItem.R9);

	public final StringResource getStringR9()
	{
		return stringR9;
	}

	private static final StringResource stringx1 =
		new StringResource(ChequeItem.x1);

	public final StringResource getStringx1()
	{
		return stringx1;
	}

	private static final StringResource stringT9 =
		new StringResource(ChequeItem.T9);

	public final StringResource getStringT9()
	{
		return stringT9;
	}

	private static final StringResource stringV3 =
		new StringResource(ChequeItem.V3);

	public final StringResource getStringV3()
	{
		return stringV3;
	}

	private static final StringResource stringJ1 =
		new StringResource(ChequeItem.J1);

	public final StringResource getStringJ1()
	{
		return stringJ1;
	}

	private static final StringResource stringH1 =
		new StringResource(ChequeItem.H1);

	public final StringResource getStringH1()
	{
		return stringH1;
	}

	private static final StringResource stringP6 =
		new StringResource(ChequeItem.P6);

	public final StringResource getStringP6()
	{
		return stringP6;
	}

	private static final StringResource stringe4 =
		new StringResource(ChequeItem.e4);

	public final StringResource getStringe4()
	{
		return stringe4;
	}

	private static final StringResource stringV1 =
		new StringResource(ChequeItem.V1);

	public final StringResource getStringV1()
	{
		return stringV1;
	}

	private static final StringResource stringA4 =
		new StringResource(ChequeItem.A4);

	public final StringResource getStringA4()
	{
		return stringA4;
	}

	private static final StringResource stringB4 =
		new StringResource(ChequeItem.B4);

	public final StringResource getStringB4()
	{
		return stringB4;
	}

	private static final StringResource stringn0 =
		new StringResource(ChequeItem.n0);

	public final StringResource getStringn0()
	{
		return stringn0;
	}

	private static final StringResource stringD =
		new StringResource(ChequeItem.D);

	public final StringResource getStringD()
	{
		return stringD;
	}

	private static final StringResource stringE6 =
		new StringResource(ChequeItem.E6);

	public final StringResource getStringE6()
	{
		return stringE6;
	}

	private static final StringResource stringg2 =
		new StringResource(ChequeItem.g2);

	public final StringResource getStringg2()
	{
		return stringg2;
	}

	private static final StringResource stringI =
		new StringResource(ChequeItem.I);

	public final StringResource getStringI()
	{
		return stringI;
	}

	private static final StringResource stringL =
		new StringResource(ChequeItem.L);

	public final StringResource getStringL()
	{
		return stringL;
	}

	private static final StringResource stringR4 =
		new StringResource(ChequeItem.R4);

	public final StringResource getStringR4()
	{
		return stringR4;
	}

	private static final StringResource stringo =
		new StringResource(ChequeItem.o);

	public final StringResource getStringo()
	{
		return stringo;
	}

	private static final StringResource stringk7 =
		new StringResource(ChequeItem.k7);

	public final StringResource getStringk7()
	{
		return stringk7;
	}

	private static final StringResource stringH9 =
		new StringResource(ChequeItem.H9);

	public final StringResource getStringH9()
	{
		return stringH9;
	}

	private static final StringResource stringN9 =
		new StringResource(ChequeItem.N9);

	public final StringResource getStringN9()
	{
		return stringN9;
	}

	private static final StringResource stringx5 =
		new StringResource(ChequeItem.x5);

	public final StringResource getStringx5()
	{
		return stringx5;
	}

	private static final StringResource stringi4 =
		new StringResource(ChequeItem.i4);

	public final StringResource getStringi4()
	{
		return stringi4;
	}

	private static final StringResource stringV =
		new StringResource(ChequeItem.V);

	public final StringResource getStringV()
	{
		return stringV;
	}

	private static final StringResource stringF5 =
		new StringResource(ChequeItem.F5);

	public final StringResource getStringF5()
	{
		return stringF5;
	}

	private static final StringResource stringv1 =
		new StringResource(ChequeItem.v1);

	public final StringResource getStringv1()
	{
		return stringv1;
	}

	private static final StringResource stringu1 =
		new StringResource(ChequeItem.u1);

	public final StringResource getStringu1()
	{
		return stringu1;
	}

	private static final StringResource stringa =
		new StringResource(ChequeItem.a);

	public final StringResource getStringa()
	{
		return stringa;
	}

	private static final StringResource stringb =
		new StringResource(ChequeItem.b);

	public final StringResource getStringb()
	{
		return stringb;
	}

	private static final StringResource stringd =
		new StringResource(ChequeItem.d);

	public final StringResource getStringd()
	{
		return stringd;
	}

	private static final StringResource stringg =
		new StringResource(ChequeItem.g);

	public final StringResource getStringg()
	{
		return stringg;
	}

	private static final StringResource stringh =
		new StringResource(ChequeItem.h);

	public final StringResource getStringh()
	{
		return stringh;
	}

	private static final StringResource stringc =
		new StringResource(ChequeItem.c);

	public final StringResource getStringc()
	{
		return stringc;
	}

	private static final StringResource stringf =
		new StringResource(ChequeItem.f);

	public final StringResource getStringf()
	{
		return stringf;
	}

	private static final StringResource stringl9 =
		new StringResource(ChequeItem.l9);

	public final StringResource getStringl9()
	{
		return stringl9;
	}

	private static final StringResource stringk =
		new StringResource(ChequeItem.k);

	public final StringResource getStringk()
	{
		return stringk;
	}

	private static final StringResource stringe =
		new StringResource(ChequeItem.e);

	public final StringResource getStringe()
	{
		return stringe;
	}

	private static final StringResource stringi =
		new StringResource(ChequeItem.i);

	public final StringResource getStringi()
	{
		return stringi;
	}

	private static final StringResource stringj =
		new StringResource(ChequeItem.j);

	public final StringResource getStringj()
	{
		return stringj;
	}

	private static final StringResource stringl =
		new StringResource(ChequeItem.l);

	public final StringResource getStringl()
	{
		return stringl;
	}

	private static final StringResource stringW =
		new StringResource(ChequeItem.W);

	/**
	 * Only this block's getters start with getString, so searching for that prefix lists the
	 * ChequeItem-based texts and nothing from the R.string methods below. getStringW called
	 * through INSTANCE, instance or stringResources returns the same object.
	 */
	public final StringResource getStringW()
	{
		return stringW;
	}

	private static final StringResource stringt0 =
		new StringResource(ChequeItem.t0);

	public final StringResource getStringt0()
	{
		return stringt0;
	}

	private static final StringResource stringN1 =
		new StringResource(ChequeItem.N1);

	public final StringResource getStringN1()
	{
		return stringN1;
	}

	private static final StringResource stringQ5 =
		new StringResource(ChequeItem.Q5);

	public final StringResource getStringQ5()
	{
		return stringQ5;
	}

	private static final StringResource stringP5 =
		new StringResource(ChequeItem.P5);

	public final StringResource getStringP5()
	{
		return stringP5;
	}

	private static final StringResource stringa4 =
		new StringResource(ChequeItem.a4);

	public final StringResource getStringa4()
	{
		return stringa4;
	}

	private static final StringResource stringn4 =
		new StringResource(ChequeItem.n4);

	public final StringResource getStringn4()
	{
		return stringn4;
	}

	private static final StringResource stringb0 =
		new StringResource(ChequeItem.b0);

	public final StringResource getStringb0()
	{
		return stringb0;
	}

	private static final StringResource stringm4 =
		new StringResource(ChequeItem.m4);

	public final StringResource getStringm4()
	{
		return stringm4;
	}

	private static final StringResource stringr1 =
		new StringResource(ChequeItem.r1);

	public final StringResource getStringr1()
	{
		return stringr1;
	}

	private static final StringResource strings1 =
		new StringResource(ChequeItem.s1);

	public final StringResource getStrings1()
	{
		return strings1;
	}

	private static final StringResource stringk4 =
		new StringResource(ChequeItem.k4);

	public final StringResource getStringk4()
	{
		return stringk4;
	}

	private static final StringResource stringU2 =
		new StringResource(ChequeItem.U2);

	public final StringResource getStringU2()
	{
		return stringU2;
	}

	private static final StringResource stringP7 =
		new StringResource(ChequeItem.P7);

	public final StringResource getStringP7()
	{
		return stringP7;
	}

	private static final StringResource stringQ2 =
		new StringResource(ChequeItem.Q2);

	public final StringResource getStringQ2()
	{
		return stringQ2;
	}

	private static final StringResource stringP2 =
		new StringResource(ChequeItem.P2);

	public final StringResource getStringP2()
	{
		return stringP2;
	}

	private static final StringResource stringR2 =
		new StringResource(ChequeItem.R2);

	public final StringResource getStringR2()
	{
		return stringR2;
	}

	private static final StringResource stringy2 =
		new StringResource(ChequeItem.y2);

	public final StringResource getStringy2()
	{
		return stringy2;
	}

	private static final StringResource stringf3 =
		new StringResource(ChequeItem.f3);

	public final StringResource getStringf3()
	{
		return stringf3;
	}

	private static final StringResource stringt3 =
		new StringResource(ChequeItem.t3);

	public final StringResource getStringt3()
	{
		return stringt3;
	}

	private static final StringResource stringm2 =
		new StringResource(ChequeItem.m2);

	public final StringResource getStringm2()
	{
		return stringm2;
	}

	private static final StringResource stringj3 =
		new StringResource(ChequeItem.j3);

	public final StringResource getStringj3()
	{
		return stringj3;
	}

	private static final StringResource strings2 =
		new StringResource(ChequeItem.s2);

	public final StringResource getStrings2()
	{
		return strings2;
	}

	private static final StringResource stringu3 =
		new StringResource(ChequeItem.u3);

	public final StringResource getStringu3()
	{
		return stringu3;
	}

	private static final StringResource stringT5 =
		new StringResource(ChequeItem.T5);

	public final StringResource getStringT5()
	{
		return stringT5;
	}

	private static final StringResource stringU5 =
		new StringResource(ChequeItem.U5);

	public final StringResource getStringU5()
	{
		return stringU5;
	}

	private static final StringResource stringp3 =
		new StringResource(ChequeItem.p3);

	public final StringResource getStringp3()
	{
		return stringp3;
	}

	private static final StringResource stringz3 =
		new StringResource(ChequeItem.z3);

	public final StringResource getStringz3()
	{
		return stringz3;
	}

	private static final StringResource stringx3 =
		new StringResource(ChequeItem.x3);

	public final StringResource getStringx3()
	{
		return stringx3;
	}

	private static final StringResource stringZ2 =
		new StringResource(ChequeItem.Z2);

	public final StringResource getStringZ2()
	{
		return stringZ2;
	}

	private static final StringResource stringX2 =
		new StringResource(ChequeItem.X2);

	public final StringResource getStringX2()
	{
		return stringX2;
	}

	private static final StringResource stringk3 =
		new StringResource(ChequeItem.k3);

	public final StringResource getStringk3()
	{
		return stringk3;
	}

	private static final StringResource stringv4 =
		new StringResource(ChequeItem.v4);

	public final StringResource getStringv4()
	{
		return stringv4;
	}

	private static final StringResource stringw4 =
		new StringResource(ChequeItem.w4);

	public final StringResource getStringw4()
	{
		return stringw4;
	}

	private static final StringResource stringA9 =
		new StringResource(ChequeItem.A9);

	public final StringResource getStringA9()
	{
		return stringA9;
	}

	private static final StringResource stringd2 =
		new StringResource(ChequeItem.d2);

	public final StringResource getStringd2()
	{
		return stringd2;
	}

	private static final StringResource stringm3 =
		new StringResource(ChequeItem.m3);

	public final StringResource getStringm3()
	{
		return stringm3;
	}

	private static final StringResource stringh9 =
		new StringResource(ChequeItem.h9);

	public final StringResource getStringh9()
	{
		return stringh9;
	}

	private static final StringResource stringb8 =
		new StringResource(ChequeItem.b8);

	public final StringResource getStringb8()
	{
		return stringb8;
	}

	private static final StringResource stringZ7 =
		new StringResource(ChequeItem.Z7);

	public final StringResource getStringZ7()
	{
		return stringZ7;
	}

	private static final StringResource stringf8 =
		new StringResource(ChequeItem.f8);

	public final StringResource getStringf8()
	{
		return stringf8;
	}

	private static final StringResource stringe8 =
		new StringResource(ChequeItem.e8);

	public final StringResource getStringe8()
	{
		return stringe8;
	}

	private static final StringResource stringa8 =
		new StringResource(ChequeItem.a8);

	public final StringResource getStringa8()
	{
		return stringa8;
	}

	private static final StringResource stringc8 =
		new StringResource(ChequeItem.c8);

	public final StringResource getStringc8()
	{
		return stringc8;
	}

	private static final StringResource stringd8 =
		new StringResource(ChequeItem.d8);

	public final StringResource getStringd8()
	{
		return stringd8;
	}

	private static final StringResource stringS4 =
		new StringResource(ChequeItem.S4);

	public final StringResource getStringS4()
	{
		return stringS4;
	}

	private static final StringResource stringg6 =
		new StringResource(ChequeItem.g6);

	public final StringResource getStringg6()
	{
		return stringg6;
	}

	private static final StringResource stringh6 =
		new StringResource(ChequeItem.h6);

	public final StringResource getStringh6()
	{
		return stringh6;
	}

	private static final StringResource stringl1 =
		new StringResource(ChequeItem.l1);

	public final StringResource getStringl1()
	{
		return stringl1;
	}

	private static final StringResource stringv0 =
		new StringResource(ChequeItem.v0);

	public final StringResource getStringv0()
	{
		return stringv0;
	}

	private static final StringResource stringx0 =
		new StringResource(ChequeItem.x0);

	public final StringResource getStringx0()
	{
		return stringx0;
	}

	private static final StringResource stringw0 =
		new StringResource(ChequeItem.w0);

	public final StringResource getStringw0()
	{
		return stringw0;
	}

	private static final StringResource stringG1 =
		new StringResource(ChequeItem.G1);

	public final StringResource getStringG1()
	{
		return stringG1;
	}

	private static final StringResource stringr =
		new StringResource(ChequeItem.r);

	public final StringResource getStringr()
	{
		return stringr;
	}

	private static final StringResource stringa0 =
		new StringResource(ChequeItem.a0);

	public final StringResource getStringa0()
	{
		return stringa0;
	}

	private static final StringResource stringD8 =
		new StringResource(ChequeItem.D8);

	public final StringResource getStringD8()
	{
		return stringD8;
	}

	private static final StringResource stringH =
		new StringResource(ChequeItem.H);

	public final StringResource getStringH()
	{
		return stringH;
	}

	private static final StringResource stringG =
		new StringResource(ChequeItem.G);

	public final StringResource getStringG()
	{
		return stringG;
	}

	private static final StringResource stringE =
		new StringResource(ChequeItem.E);

	public final StringResource getStringE()
	{
		return stringE;
	}

	private static final StringResource stringF =
		new StringResource(ChequeItem.F);

	public final StringResource getStringF()
	{
		return stringF;
	}

	private static final StringResource stringB3 =
		new StringResource(ChequeItem.B3);

	public final StringResource getStringB3()
	{
		return stringB3;
	}

	private static final StringResource stringf2 =
		new StringResource(ChequeItem.f2);

	public final StringResource getStringf2()
	{
		return stringf2;
	}

	private static final StringResource stringe2 =
		new StringResource(ChequeItem.e2);

	public final StringResource getStringe2()
	{
		return stringe2;
	}

	private static final StringResource stringx4 =
		new StringResource(ChequeItem.x4);

	public final StringResource getStringx4()
	{
		return stringx4;
	}

	private static final StringResource stringG0 =
		new StringResource(ChequeItem.G0);

	public final StringResource getStringG0()
	{
		return stringG0;
	}

	private static final StringResource stringD3 =
		new StringResource(ChequeItem.D3);

	public final StringResource getStringD3()
	{
		return stringD3;
	}

	private static final StringResource stringG8 =
		new StringResource(ChequeItem.G8);

	public final StringResource getStringG8()
	{
		return stringG8;
	}

	private static final StringResource stringH8 =
		new StringResource(ChequeItem.H8);

	public final StringResource getStringH8()
	{
		return stringH8;
	}

	private static final StringResource stringC3 =
		new StringResource(ChequeItem.C3);

	public final StringResource getStringC3()
	{
		return stringC3;
	}

	private static final StringResource strings8 =
		new StringResource(ChequeItem.s8);

	public final StringResource getStrings8()
	{
		return strings8;
	}

	private static final StringResource stringq8 =
		new StringResource(ChequeItem.q8);

	public final StringResource getStringq8()
	{
		return stringq8;
	}

	private static final StringResource stringp8 =
		new StringResource(ChequeItem.p8);

	public final StringResource getStringp8()
	{
		return stringp8;
	}

	private static final StringResource stringn8 =
		new StringResource(ChequeItem.n8);

	public final StringResource getStringn8()
	{
		return stringn8;
	}

	private static final StringResource stringB8 =
		new StringResource(ChequeItem.B8);

	public final StringResource getStringB8()
	{
		return stringB8;
	}

	private static final StringResource stringz8 =
		new StringResource(ChequeItem.z8);

	public final StringResource getStringz8()
	{
		return stringz8;
	}

	private static final StringResource stringw8 =
		new StringResource(ChequeItem.w8);

	public final StringResource getStringw8()
	{
		return stringw8;
	}

	private static final StringResource stringA8 =
		new StringResource(ChequeItem.A8);

	public final StringResource getStringA8()
	{
		return stringA8;
	}

	private static final StringResource stringo8 =
		new StringResource(ChequeItem.o8);

	public final StringResource getStringo8()
	{
		return stringo8;
	}

	private static final StringResource stringx8 =
		new StringResource(ChequeItem.x8);

	public final StringResource getStringx8()
	{
		return stringx8;
	}

	private static final StringResource stringu8 =
		new StringResource(ChequeItem.u8);

	public final StringResource getStringu8()
	{
		return stringu8;
	}

	private static final StringResource stringv8 =
		new StringResource(ChequeItem.v8);

	public final StringResource getStringv8()
	{
		return stringv8;
	}

	private static final StringResource stringr8 =
		new StringResource(ChequeItem.r8);

	public final StringResource getStringr8()
	{
		return stringr8;
	}

	private static final StringResource stringC8 =
		new StringResource(ChequeItem.C8);

	public final StringResource getStringC8()
	{
		return stringC8;
	}

	private static final StringResource stringm8 =
		new StringResource(ChequeItem.m8);

	public final StringResource getStringm8()
	{
		return stringm8;
	}

	private static final StringResource stringt8 =
		new StringResource(ChequeItem.t8);

	public final StringResource getStringt8()
	{
		return stringt8;
	}

	private static final StringResource stringy8 =
		new StringResource(ChequeItem.y8);

	public final StringResource getStringy8()
	{
		return stringy8;
	}

	private static final StringResource stringh2 =
		new StringResource(ChequeItem.h2);

	public final StringResource getStringh2()
	{
		return stringh2;
	}

	private static final StringResource stringb4 =
		new StringResource(ChequeItem.b4);

	public final StringResource getStringb4()
	{
		return stringb4;
	}

	private static final StringResource stringT2 =
		new StringResource(ChequeItem.T2);

	public final StringResource getStringT2()
	{
		return stringT2;
	}

	private static final StringResource stringP1 =
		new StringResource(ChequeItem.P1);

	public final StringResource getStringP1()
	{
		return stringP1;
	}

	private static final StringResource stringQ1 =
		new StringResource(ChequeItem.Q1);

	public final StringResource getStringQ1()
	{
		return stringQ1;
	}

	private static final StringResource stringc2 =
		new StringResource(ChequeItem.c2);

	public final StringResource getStringc2()
	{
		return stringc2;
	}

	private static final StringResource stringg3 =
		new StringResource(ChequeItem.g3);

	public final StringResource getStringg3()
	{
		return stringg3;
	}

	private static final StringResource stringh3 =
		new StringResource(ChequeItem.h3);

	public final StringResource getStringh3()
	{
		return stringh3;
	}

	private static final StringResource stringY2 =
		new StringResource(ChequeItem.Y2);

	public final StringResource getStringY2()
	{
		return stringY2;
	}

	private static final StringResource stringm7 =
		new StringResource(ChequeItem.m7);

	public final StringResource getStringm7()
	{
		return stringm7;
	}

	private static final StringResource stringn7 =
		new StringResource(ChequeItem.n7);

	public final StringResource getStringn7()
	{
		return stringn7;
	}

	private static final StringResource stringI7 =
		new StringResource(ChequeItem.I7);

	public final StringResource getStringI7()
	{
		return stringI7;
	}

	private static final StringResource stringx7 =
		new StringResource(ChequeItem.x7);

	public final StringResource getStringx7()
	{
		return stringx7;
	}

	private static final StringResource stringq0 =
		new StringResource(ChequeItem.q0);

	public final StringResource getStringq0()
	{
		return stringq0;
	}

	private static final StringResource stringt4 =
		new StringResource(ChequeItem.t4);

	public final StringResource getStringt4()
	{
		return stringt4;
	}

	private static final StringResource stringda =
		new StringResource(ChequeItem.da);

	public final StringResource getStringda()
	{
		return stringda;
	}

	private static final StringResource stringb2 =
		new StringResource(ChequeItem.b2);

	public final StringResource getStringb2()
	{
		return stringb2;
	}

	private static final StringResource stringu4 =
		new StringResource(ChequeItem.u4);

	public final StringResource getStringu4()
	{
		return stringu4;
	}

	private static final StringResource stringR3 =
		new StringResource(ChequeItem.R3);

	public final StringResource getStringR3()
	{
		return stringR3;
	}

	private static final StringResource stringW3 =
		new StringResource(ChequeItem.W3);

	public final StringResource getStringW3()
	{
		return stringW3;
	}

	private static final StringResource stringS1 =
		new StringResource(ChequeItem.S1);

	public final StringResource getStringS1()
	{
		return stringS1;
	}

	private static final StringResource stringT1 =
		new StringResource(ChequeItem.T1);

	public final StringResource getStringT1()
	{
		return stringT1;
	}

	private static final StringResource stringN =
		new StringResource(ChequeItem.N);

	public final StringResource getStringN()
	{
		return stringN;
	}

	private static final StringResource stringz2 =
		new StringResource(ChequeItem.z2);

	public final StringResource getStringz2()
	{
		return stringz2;
	}

	private static final StringResource stringJ4 =
		new StringResource(ChequeItem.J4);

	public final StringResource getStringJ4()
	{
		return stringJ4;
	}

	private static final StringResource stringj1 =
		new StringResource(ChequeItem.j1);

	public final StringResource getStringj1()
	{
		return stringj1;
	}

	private static final StringResource stringl4 =
		new StringResource(ChequeItem.l4);

	public final StringResource getStringl4()
	{
		return stringl4;
	}

	private static final StringResource stringn =
		new StringResource(ChequeItem.n);

	public final StringResource getStringn()
	{
		return stringn;
	}

	private static final StringResource stringR6 =
		new StringResource(ChequeItem.R6);

	public final StringResource getStringR6()
	{
		return stringR6;
	}

	private static final StringResource stringC9 =
		new StringResource(ChequeItem.C9);

	public final StringResource getStringC9()
	{
		return stringC9;
	}

	private static final StringResource stringV4 =
		new StringResource(ChequeItem.V4);

	public final StringResource getStringV4()
	{
		return stringV4;
	}

	private static final StringResource stringF1 =
		new StringResource(ChequeItem.F1);

	public final StringResource getStringF1()
	{
		return stringF1;
	}

	private static final StringResource stringN4 =
		new StringResource(ChequeItem.N4);

	public final StringResource getStringN4()
	{
		return stringN4;
	}

	private static final StringResource stringF4 =
		new StringResource(ChequeItem.F4);

	public final StringResource getStringF4()
	{
		return stringF4;
	}

	private static final StringResource stringE4 =
		new StringResource(ChequeItem.E4);

	public final StringResource getStringE4()
	{
		return stringE4;
	}

	private static final StringResource stringO4 =
		new StringResource(ChequeItem.O4);

	public final StringResource getStringO4()
	{
		return stringO4;
	}

	private static final StringResource stringH4 =
		new StringResource(ChequeItem.H4);

	public final StringResource getStringH4()
	{
		return stringH4;
	}

	private static final StringResource stringM4 =
		new StringResource(ChequeItem.M4);

	public final StringResource getStringM4()
	{
		return stringM4;
	}

	private static final StringResource stringD4 =
		new StringResource(ChequeItem.D4);

	public final StringResource getStringD4()
	{
		return stringD4;
	}

	private static final StringResource stringI4 =
		new StringResource(ChequeItem.I4);

	public final StringResource getStringI4()
	{
		return stringI4;
	}

	private static final StringResource stringC4 =
		new StringResource(ChequeItem.C4);

	public final StringResource getStringC4()
	{
		return stringC4;
	}

	private static final StringResource stringK4 =
		new StringResource(ChequeItem.K4);

	public final StringResource getStringK4()
	{
		return stringK4;
	}

	private static final StringResource stringz4 =
		new StringResource(ChequeItem.z4);

	public final StringResource getStringz4()
	{
		return stringz4;
	}

	private static final StringResource stringA3 =
		new StringResource(ChequeItem.A3);

	public final StringResource getStringA3()
	{
		return stringA3;
	}

	private static final StringResource stringS9 =
		new StringResource(ChequeItem.S9);

	public final StringResource getStringS9()
	{
		return stringS9;
	}

	private static final StringResource stringS3 =
		new StringResource(ChequeItem.S3);

	private static final StringResource stringP3 =
		new StringResource(ChequeItem.P3);

	private static final StringResource stringB9 =
		new StringResource(ChequeItem.B9);

	private static final StringResource stringP9 =
		new StringResource(ChequeItem.P9);

	private static final StringResource stringG4 =
		new StringResource(ChequeItem.G4);

	public final StringResource getStringG4()
	{
		return stringG4;
	}

	private static final StringResource stringL4 =
		new StringResource(ChequeItem.L4);

	public final StringResource getStringL4()
	{
		return stringL4;
	}

	private static final StringResource stringz9 =
		new StringResource(ChequeItem.z9);

	public final StringResource getStringz9()
	{
		return stringz9;
	}

	private static final StringResource stringF0 =
		new StringResource(ChequeItem.F0);

	public final StringResource getStringF0()
	{
		return stringF0;
	}

	private static final StringResource stringw =
		new StringResource(ChequeItem.w);

	public final StringResource getStringw()
	{
		return stringw;
	}

	private static final StringResource stringh4 =
		new StringResource(ChequeItem.h4);

	public final StringResource getStringh4()
	{
		return stringh4;
	}

	private static final StringResource stringg5 =
		new StringResource(ChequeItem.g5);

	public final StringResource getStringg5()
	{
		return stringg5;
	}

	/**
	 * The last pair of the ChequeItem block. Below this point the texts come from R.string
	 * identifiers, and the style changes from shared fields to methods that build a new object on
	 * each call.
	 */
	private static final StringResource stringq4 =
		new StringResource(ChequeItem.q4);

	public final StringResource getStringq4()
	{
		return stringq4;
	}

	/**
	 * The named texts the screens ask for. Each is the string resource of the same name; instance
	 * and stringResources are this registry again, under the names some callers use.
	 */
	public static final KeyRegistry instance = INSTANCE;

	/**
	 * A third name for the same registry, like instance above, so all three compare equal with ==.
	 * It is assigned after INSTANCE, which is already set by the time this initializer runs.
	 */
	public static final KeyRegistry stringResources = INSTANCE;

	/**
	 * A public shared field, unlike most of the methods below: one object is built when the class
	 * initializes and returned to every reader. It is final, so it cannot be reassigned, and
	 * callers read it without a method call.
	 */
	public static final StringResource chequeName =
		new StringResource(R.string.chequeName);

	/**
	 * StringResources.genericError further down wraps the same identifier in a separate object,
	 * built when that nested class initializes. The two are different references.
	 */
	public static final StringResource genericError =
		new StringResource(R.string.genericError);

	/**
	 * Shared like chequeName. Reading it triggers KeyRegistry's initialization, which also builds
	 * every ChequeItem field above.
	 */
	public static final StringResource settingsKey =
		new StringResource(R.string.settingsKey);

	/**
	 * A static factory: each call builds a new StringResource, so two calls never return the same
	 * object. Comparing results therefore depends on whatever equality StringResource defines. The
	 * methods that follow work the same way unless a comment says otherwise.
	 */
	public static StringResource adapterDisabled()
	{
		return new StringResource(R.string.adapterDisabled);
	}

	public static StringResource adminValidation()
	{
		return new StringResource(R.string.adminValidation);
	}

	/**
	 * One of the few instance methods among these static ones. It must be called on a KeyRegistry
	 * reference such as INSTANCE, and KeyRegistry.alertTitle() does not compile. Turning it static
	 * would keep callers that use a reference compiling, but turning a static method into an
	 * instance method would break static calls.
	 */
	public StringResource alertTitle()
	{
		return new StringResource(R.string.alertTitle);
	}

	public static StringResource authorizationMessage()
	{
		return new StringResource(R.string.authorizationMessage);
	}

	public static StringResource blocked()
	{
		return new StringResource(R.string.blocked);
	}

	public static StringResource buildDeviceTitle()
	{
		return new StringResource(R.string.buildDeviceTitle);
	}

	public static StringResource buttonText()
	{
		return new StringResource(R.string.buttonText);
	}

	/**
	 * cancelButton, cancelText, getCancel and the instance method cancelLabel wrap four distinct
	 * identifiers. StringResourcesHolder.cancel shares the identifier used by getCancel.
	 */
	public static StringResource cancelButton()
	{
		return new StringResource(R.string.cancelButton);
	}

	public static StringResource cancelDocumentMessage()
	{
		return new StringResource(R.string.cancelDocumentMessage);
	}

	public static StringResource cancelDocumentTitle()
	{
		return new StringResource(R.string.cancelDocumentTitle);
	}

	public StringResource cancelLabel()
	{
		return new StringResource(R.string.cancelLabel);
	}

	public static StringResource cancelText()
	{
		return new StringResource(R.string.cancelText);
	}

	public static StringResource canceledByUser()
	{
		return new StringResource(R.string.canceledByUser);
	}

	/**
	 * StringResourcesHolder.getCash builds from the same identifier. The two methods are
	 * independent, so changing the identifier in one leaves the other on the old text.
	 */
	public static StringResource cash()
	{
		return new StringResource(R.string.cash);
	}

	public static StringResource cashInBoxAlertTitle()
	{
		return new StringResource(R.string.cashInBoxAlertTitle);
	}

	public static StringResource cashless()
	{
		return new StringResource(R.string.cashless);
	}

	/**
	 * Returns the resource unfilled. This method takes no arguments, so any values the text needs
	 * must be supplied by the caller when it is resolved. The same holds for itemTotalFormat,
	 * taxRateFormat, productCodeTemplate, taxTemplate and weightErrorTemplate.
	 */
	public static StringResource certificateValidityFormat()
	{
		return new StringResource(R.string.certificateValidityFormat);
	}

	public static StringResource certificateValidityTitle()
	{
		return new StringResource(R.string.certificateValidityTitle);
	}

	public static StringResource chequeSubtitle()
	{
		return new StringResource(R.string.chequeSubtitle);
	}

	public static StringResource chequeTitle()
	{
		return new StringResource(R.string.chequeTitle);
	}

	/**
	 * An instance method. StringResourcesHolder.getClose uses a different identifier, close, so
	 * the two are not interchangeable.
	 */
	public StringResource closeLabel()
	{
		return new StringResource(R.string.closeLabel);
	}

	public static StringResource closeShiftButton()
	{
		return new StringResource(R.string.closeShiftButton);
	}

	/**
	 * An instance method, while closeShiftButton just above is static. The two use different
	 * identifiers.
	 */
	public StringResource closeShiftTitle()
	{
		return new StringResource(R.string.closeShiftTitle);
	}

	public static StringResource confirmText()
	{
		return new StringResource(R.string.confirmText);
	}

	public static StringResource continueButton()
	{
		return new StringResource(R.string.continueButton);
	}

	/**
	 * StringResourcesHolder.getCurrencyTitle wraps the same identifier.
	 */
	public static StringResource currencyTitle()
	{
		return new StringResource(R.string.currencyTitle);
	}

	public static StringResource defaultDeviceName()
	{
		return new StringResource(R.string.defaultDeviceName);
	}

	/**
	 * defaultItemName and defaultItemNameKey are separate identifiers, and itemNameKey further
	 * down is a third.
	 */
	public static StringResource defaultItemName()
	{
		return new StringResource(R.string.defaultItemName);
	}

	public static StringResource defaultItemNameKey()
	{
		return new StringResource(R.string.defaultItemNameKey);
	}

	public static StringResource defaultMessage()
	{
		return new StringResource(R.string.defaultMessage);
	}

	public static StringResource deleteButton()
	{
		return new StringResource(R.string.deleteButton);
	}

	public static StringResource deletePrinterMessage()
	{
		return new StringResource(R.string.deletePrinterMessage);
	}

	public static StringResource deletePrinterTitle()
	{
		return new StringResource(R.string.deletePrinterTitle);
	}

	/**
	 * Same identifier as StringResourcesHolder.getDeposit. depositTitle, getDepositTitle,
	 * depositIoTitle and depositButtonTitle use other identifiers.
	 */
	public static StringResource deposit()
	{
		return new StringResource(R.string.deposit);
	}

	/**
	 * The instance depositTitle and the static getDepositTitle right below build from the same
	 * identifier. Callers without a KeyRegistry reference can use the static one.
	 */
	public StringResource depositTitle()
	{
		return new StringResource(R.string.depositTitle);
	}

	public static StringResource getDepositTitle()
	{
		return new StringResource(R.string.depositTitle);
	}

	public static StringResource getDepositSubtitle()
	{
		return new StringResource(R.string.depositSubtitle);
	}

	public static StringResource getWithdrawnTitle()
	{
		return new StringResource(R.string.withdrawnTitle);
	}

	public static StringResource getLeftTitle()
	{
		return new StringResource(R.string.leftTitle);
	}

	public static StringResource getShiftCashboxEmptyTitle()
	{
		return new StringResource(R.string.shiftCashboxEmptyTitle);
	}

	public static StringResource getShiftCashboxEmptyText()
	{
		return new StringResource(R.string.shiftCashboxEmptyText);
	}

	/**
	 * One of three members that wrap searchHint, together with searchHint() below and
	 * StringResourcesHolder.searchHint(). Each builds its own object.
	 */
	public static StringResource getSearchHint()
	{
		return new StringResource(R.string.searchHint);
	}

	public static StringResource getCatalogSearchEmptyTitle()
	{
		return new StringResource(R.string.catalogSearchEmptyTitle);
	}

	/**
	 * Returns the text resource named number, not a numeric value. getNumberLabel and
	 * getChequeNumberTitle use other identifiers.
	 */
	public static StringResource getNumber()
	{
		return new StringResource(R.string.number);
	}

	public static StringResource getReturnSum()
	{
		return new StringResource(R.string.returnSum);
	}

	public static StringResource getSaleSum()
	{
		return new StringResource(R.string.saleSum);
	}

	/**
	 * As with getNumber, the result is the text resource named date. No date value is read or
	 * formatted here.
	 */
	public static StringResource getDate()
	{
		return new StringResource(R.string.date);
	}

	public static StringResource deviceIdTitle()
	{
		return new StringResource(R.string.deviceIdTitle);
	}

	public static StringResource deviceSectionTitle()
	{
		return new StringResource(R.string.deviceSectionTitle);
	}

	/**
	 * getDiscountLabel, near the end of the outer class, builds from the same identifier.
	 * negativeDiscountLabel and surchargeLabel are separate texts.
	 */
	public static StringResource discountLabel()
	{
		return new StringResource(R.string.discountLabel);
	}

	public static StringResource negativeDiscountLabel()
	{
		return new StringResource(R.string.negativeDiscountLabel);
	}

	public static StringResource totalLabel()
	{
		return new StringResource(R.string.totalLabel);
	}

	public static StringResource downloadConfigurationLabel()
	{
		return new StringResource(R.string.downloadConfigurationLabel);
	}

	public static StringResource editPrinterTitle()
	{
		return new StringResource(R.string.editPrinterTitle);
	}

	public static StringResource editorTitle()
	{
		return new StringResource(R.string.editorTitle);
	}

	public static StringResource emptyEncodingCode()
	{
		return new StringResource(R.string.emptyEncodingCode);
	}

	public static StringResource emptyName()
	{
		return new StringResource(R.string.emptyName);
	}

	public static StringResource emptyPrinterName()
	{
		return new StringResource(R.string.emptyPrinterName);
	}

	public static StringResource emptyShiftMessage()
	{
		return new StringResource(R.string.emptyShiftMessage);
	}

	public static StringResource emptyShiftTitle()
	{
		return new StringResource(R.string.emptyShiftTitle);
	}

	/**
	 * emptySymbolsInRow and getSymbolsInRowLabel are separate identifiers.
	 */
	public static StringResource emptySymbolsInRow()
	{
		return new StringResource(R.string.emptySymbolsInRow);
	}

	public static StringResource equationEditorTitle()
	{
		return new StringResource(R.string.equationEditorTitle);
	}

	public static StringResource footerKey()
	{
		return new StringResource(R.string.footerKey);
	}

	/**
	 * Strings.aboutDeveloper() builds from the same identifier.
	 */
	public static StringResource getAboutDeveloper()
	{
		return new StringResource(R.string.aboutDeveloper);
	}

	public static StringResource getAddButtonTitle()
	{
		return new StringResource(R.string.addButtonTitle);
	}

	public static StringResource getAdditionalHeader()
	{
		return new StringResource(R.string.additionalHeader);
	}

	public static StringResource getAddUserTitle()
	{
		return new StringResource(R.string.addUserTitle);
	}

	public static StringResource getAdminPasswordLabel()
	{
		return new StringResource(R.string.adminPasswordLabel);
	}

	public static StringResource getAdminPasswordTitle()
	{
		return new StringResource(R.string.adminPasswordTitle);
	}

	public static StringResource getBalanceHeader()
	{
		return new StringResource(R.string.balanceHeader);
	}

	public static StringResource getBankReconciliation()
	{
		return new StringResource(R.string.bankReconciliation);
	}

	public static StringResource getButtonCashKey()
	{
		return new StringResource(R.string.buttonCashKey);
	}

	public static StringResource getButtonTerminalKey()
	{
		return new StringResource(R.string.buttonTerminalKey);
	}

	public static StringResource getCancel()
	{
		return new StringResource(R.string.cancel);
	}

	public static StringResource getCashBoxDocTitle()
	{
		return new StringResource(R.string.cashBoxDocTitle);
	}

	public static StringResource getCashBoxTitle()
	{
		return new StringResource(R.string.cashBoxTitle);
	}

	public static StringResource getCashRowsLabel()
	{
		return new StringResource(R.string.cashRowsLabel);
	}

	public static StringResource getCashRowsTitle()
	{
		return new StringResource(R.string.cashRowsTitle);
	}

	public static StringResource getCatalogNumPadTitle()
	{
		return new StringResource(R.string.catalogNumPadTitle);
	}

	public static StringResource getCatalogTitle()
	{
		return new StringResource(R.string.catalogTitle);
	}

	public static StringResource getCatalogHint()
	{
		return new StringResource(R.string.catalogHint);
	}

	public static StringResource getChangeLabel()
	{
		return new StringResource(R.string.changeLabel);
	}

	public static StringResource getChangeTitle()
	{
		return new StringResource(R.string.changeTitle);
	}

	public static StringResource getCheckConfig()
	{
		return new StringResource(R.string.checkConfig);
	}

	public static StringResource getChequeDiscountId()
	{
		return new StringResource(R.string.chequeDiscountId);
	}

	public static StringResource getChequeNameLabel()
	{
		return new StringResource(R.string.chequeNameLabel);
	}

	public static StringResource getChequeNumberTitle()
	{
		return new StringResource(R.string.chequeNumberTitle);
	}

	public static StringResource getCloseBankShift()
	{
		return new StringResource(R.string.closeBankShift);
	}

	public static StringResource getCloseDateLabel()
	{
		return new StringResource(R.string.closeDateLabel);
	}

	public static StringResource getCodeUpdateInText()
	{
		return new StringResource(R.string.codeUpdateInText);
	}

	public static StringResource getConfirm()
	{
		return new StringResource(R.string.confirm);
	}

	public static StringResource getDateTimeTitle()
	{
		return new StringResource(R.string.dateTimeTitle);
	}

	public static StringResource getDefaultHint()
	{
		return new StringResource(R.string.defaultHint);
	}

	public static StringResource getDepositHeader()
	{
		return new StringResource(R.string.depositHeader);
	}

	public static StringResource getDetailsHeader()
	{
		return new StringResource(R.string.detailsHeader);
	}

	public static StringResource getDiscountControlsTitle()
	{
		return new StringResource(R.string.discountControlsTitle);
	}

	public static StringResource getDiscountSheetTitle()
	{
		return new StringResource(R.string.discountSheetTitle);
	}

	public static StringResource getEditPasswordTitle()
	{
		return new StringResource(R.string.editPasswordTitle);
	}

	/**
	 * Localization.INSTANCE.getEmailLabel() builds from the same identifier, but as an instance
	 * method of that nested class.
	 */
	public static StringResource getEmailLabel()
	{
		return new StringResource(R.string.emailLabel);
	}

	/**
	 * strings.emptyChequeMessage() wraps the same identifier.
	 * StringResourcesHolder.getEmptyMessage and Strings.emptyCheque use different ones.
	 */
	public static StringResource getEmptyChequeMessage()
	{
		return new StringResource(R.string.emptyChequeMessage);
	}

	public static StringResource getEncodingCodeLabel()
	{
		return new StringResource(R.string.encodingCodeLabel);
	}

	public static StringResource getEncodingHeader()
	{
		return new StringResource(R.string.encodingHeader);
	}

	public static StringResource getEncodingLabel()
	{
		return new StringResource(R.string.encodingLabel);
	}

	public static StringResource getErrorCodeMessage()
	{
		return new StringResource(R.string.errorCodeMessage);
	}

	public static StringResource getExternalEmployeeLabel()
	{
		return new StringResource(R.string.externalEmployeeLabel);
	}

	public static StringResource getFeedHint()
	{
		return new StringResource(R.string.feedHint);
	}

	/**
	 * Despite the Id in its name, this returns a StringResource like every other method here;
	 * titleId is the resource's own name. The same holds for the four methods that follow.
	 */
	public static StringResource getTitleId()
	{
		return new StringResource(R.string.titleId);
	}

	public static StringResource getNumPadTitleId()
	{
		return new StringResource(R.string.numPadTitleId);
	}

	public static StringResource getAlertTitleId()
	{
		return new StringResource(R.string.alertTitleId);
	}

	public static StringResource getAlertMessageId()
	{
		return new StringResource(R.string.alertMessageId);
	}

	public static StringResource getRemoveActionTitleId()
	{
		return new StringResource(R.string.removeActionTitleId);
	}

	public static StringResource getUserNameLabel()
	{
		return new StringResource(R.string.userNameLabel);
	}

	public static StringResource getDescriptionLabel()
	{
		return new StringResource(R.string.descriptionLabel);
	}

	public static StringResource getPasswordLabel()
	{
		return new StringResource(R.string.passwordLabel);
	}

	public static StringResource getPermissionsButtonText()
	{
		return new StringResource(R.string.permissionsButtonText);
	}

	public static StringResource getHeaderTitle()
	{
		return new StringResource(R.string.headerTitle);
	}

	public static StringResource getFirstDocNumberLabel()
	{
		return new StringResource(R.string.firstDocNumberLabel);
	}

	public static StringResource getHostTest()
	{
		return new StringResource(R.string.hostTest);
	}

	public static StringResource getImageNotSupported()
	{
		return new StringResource(R.string.imageNotSupported);
	}

	public static StringResource getIncomingBalanceTitle()
	{
		return new StringResource(R.string.incomingBalanceTitle);
	}

	public static StringResource getInfoHeader()
	{
		return new StringResource(R.string.infoHeader);
	}

	public static StringResource getInitialCode()
	{
		return new StringResource(R.string.initialCode);
	}

	public static StringResource getIoError()
	{
		return new StringResource(R.string.ioError);
	}

	public static StringResource getItemDiscountId()
	{
		return new StringResource(R.string.itemDiscountId);
	}

	public static StringResource getJournalOfBankDocuments()
	{
		return new StringResource(R.string.journalOfBankDocuments);
	}

	public static StringResource getLastDocNumberLabel()
	{
		return new StringResource(R.string.lastDocNumberLabel);
	}

	public static StringResource getLoginLabel()
	{
		return new StringResource(R.string.loginLabel);
	}

	public static StringResource getLowPower()
	{
		return new StringResource(R.string.lowPower);
	}

	/**
	 * The static twin of the instance method moneyBackTitle further down. Both build from
	 * moneyBackTitle.
	 */
	public static StringResource getMoneyBackTitle()
	{
		return new StringResource(R.string.moneyBackTitle);
	}

	public static StringResource getMustWithdraw()
	{
		return new StringResource(R.string.mustWithdraw);
	}

	public static StringResource getNameLabel()
	{
		return new StringResource(R.string.nameLabel);
	}

	public static StringResource getNegativeShiftBalance()
	{
		return new StringResource(R.string.negativeShiftBalance);
	}

	public static StringResource getNewPasswordLabel()
	{
		return new StringResource(R.string.newPasswordLabel);
	}

	public static StringResource getNewPasswordTitle()
	{
		return new StringResource(R.string.newPasswordTitle);
	}

	public static StringResource getNoDocumentsError()
	{
		return new StringResource(R.string.noDocumentsError);
	}

	public static StringResource getNoSaleDocumentText()
	{
		return new StringResource(R.string.noSaleDocumentText);
	}

	public static StringResource getNumberLabel()
	{
		return new StringResource(R.string.numberLabel);
	}

	public static StringResource getNumPadTitle()
	{
		return new StringResource(R.string.numPadTitle);
	}

	/**
	 * getOk and okLabel wrap two different identifiers, ok and okLabel.
	 */
	public static StringResource getOk()
	{
		return new StringResource(R.string.ok);
	}

	public static StringResource getOpenDateLabel()
	{
		return new StringResource(R.string.openDateLabel);
	}

	public static StringResource getPinHint()
	{
		return new StringResource(R.string.pinHint);
	}

	public static StringResource getRememberPinText()
	{
		return new StringResource(R.string.rememberPinText);
	}

	public static StringResource getContinueText()
	{
		return new StringResource(R.string.continueText);
	}

	public static StringResource getChangePinText()
	{
		return new StringResource(R.string.changePinText);
	}

	/**
	 * These also return StringResource objects, not numeric resource ids, despite ResId in their
	 * names.
	 */
	public static StringResource getTitleResId()
	{
		return new StringResource(R.string.titleResId);
	}

	public static StringResource getSubmitResId()
	{
		return new StringResource(R.string.submitResId);
	}

	public static StringResource getOpenBankShift()
	{
		return new StringResource(R.string.openBankShift);
	}

	/**
	 * Each option's title and subtitle are separate identifiers. Options Four and Six have title
	 * methods only.
	 */
	public static StringResource getOptionFiveSubtitle()
	{
		return new StringResource(R.string.optionFiveSubtitle);
	}

	public static StringResource getOptionFiveTitle()
	{
		return new StringResource(R.string.optionFiveTitle);
	}

	public static StringResource getOptionFourTitle()
	{
		return new StringResource(R.string.optionFourTitle);
	}

	public static StringResource getOptionOneSubtitle()
	{
		return new StringResource(R.string.optionOneSubtitle);
	}

	public static StringResource getOptionOneTitle()
	{
		return new StringResource(R.string.optionOneTitle);
	}

	public static StringResource getOptionSevenSubtitle()
	{
		return new StringResource(R.string.optionSevenSubtitle);
	}

	public static StringResource getOptionSevenTitle()
	{
		return new StringResource(R.string.optionSevenTitle);
	}

	public static StringResource getOptionSixTitle()
	{
		return new StringResource(R.string.optionSixTitle);
	}

	public static StringResource getOptionThreeSubtitle()
	{
		return new StringResource(R.string.optionThreeSubtitle);
	}

	public static StringResource getOptionThreeTitle()
	{
		return new StringResource(R.string.optionThreeTitle);
	}

	public static StringResource getOptionTwoSubtitle()
	{
		return new StringResource(R.string.optionTwoSubtitle);
	}

	public static StringResource getOptionTwoTitle()
	{
		return new StringResource(R.string.optionTwoTitle);
	}

	public static StringResource getOutOfPaper()
	{
		return new StringResource(R.string.outOfPaper);
	}

	public static StringResource getPaidLabel()
	{
		return new StringResource(R.string.paidLabel);
	}

	public static StringResource getPasswordHint()
	{
		return new StringResource(R.string.passwordHint);
	}

	public static StringResource getPayLeftLabel()
	{
		return new StringResource(R.string.payLeftLabel);
	}

	public static StringResource getPaymentMethodsTitle()
	{
		return new StringResource(R.string.paymentMethodsTitle);
	}

	/**
	 * paymentTitle is reached four ways: this static method, the instance paymentTitle(),
	 * StringResourcesHolder.paymentTitle() and Strings.paymentTitle(). Each builds a new object
	 * from the same identifier.
	 */
	public static StringResource getPaymentTitle()
	{
		return new StringResource(R.string.paymentTitle);
	}

	public static StringResource getPelneLinBanksTitle()
	{
		return new StringResource(R.string.pelneLinBanksTitle);
	}

	public static StringResource getPercentLabel()
	{
		return new StringResource(R.string.percentLabel);
	}

	public static StringResource getPlaceLabel()
	{
		return new StringResource(R.string.placeLabel);
	}

	public static StringResource getPreviewText()
	{
		return new StringResource(R.string.previewText);
	}

	public static StringResource getPriceLabel()
	{
		return new StringResource(R.string.priceLabel);
	}

	/**
	 * Shares its identifier with print() below and StringResourcesHolder.getPrint(). getPrintLabel
	 * and getPrintText use other identifiers.
	 */
	public static StringResource getPrint()
	{
		return new StringResource(R.string.print);
	}

	/**
	 * printBankLabel() below builds from the same identifier.
	 */
	public static StringResource getPrintBankLabel()
	{
		return new StringResource(R.string.printBankLabel);
	}

	/**
	 * Same identifier as printLabel() below and StringResourcesHolder.printLabel().
	 */
	public static StringResource getPrintLabel()
	{
		return new StringResource(R.string.printLabel);
	}

	/**
	 * printerMustBeConnected and printerNotConnected are two separate texts.
	 */
	public static StringResource getPrinterMustBeConnected()
	{
		return new StringResource(R.string.printerMustBeConnected);
	}

	public static StringResource getPrinterNotConnected()
	{
		return new StringResource(R.string.printerNotConnected);
	}

	public static StringResource getPrivacyPolicy()
	{
		return new StringResource(R.string.privacyPolicy);
	}

	/**
	 * StringResourcesHolder.getProcessingTitle() wraps the same identifier.
	 */
	public static StringResource getProcessingTitle()
	{
		return new StringResource(R.string.processingTitle);
	}

	public static StringResource getProductEditTitle()
	{
		return new StringResource(R.string.productEditTitle);
	}

	public static StringResource getProductSite()
	{
		return new StringResource(R.string.productSite);
	}

	public static StringResource getQrCodeLabel()
	{
		return new StringResource(R.string.qrCodeLabel);
	}

	public static StringResource getQrPaymentTitle()
	{
		return new StringResource(R.string.qrPaymentTitle);
	}

	/** The Brarimex QR payment screen's texts. */
	public static StringResource getConfirmCodeTitle()
	{
		return new StringResource(R.string.confirmCodeTitle);
	}

	public static StringResource getCodeHint()
	{
		return new StringResource(R.string.codeHint);
	}

	/**
	 * Strings.getQrHint() builds from the same identifier. getQrTitle, getQrHeaderTitle and
	 * Strings.getQrTitleLabel use others.
	 */
	public static StringResource getQrHint()
	{
		return new StringResource(R.string.qrHint);
	}

	public static StringResource getSubtitleResource()
	{
		return new StringResource(R.string.subtitleResource);
	}

	public static StringResource getNoQrText()
	{
		return new StringResource(R.string.noQrText);
	}

	public static StringResource getAddQrText()
	{
		return new StringResource(R.string.addQrText);
	}

	public static StringResource getScanClientQrText()
	{
		return new StringResource(R.string.scanClientQrText);
	}

	public static StringResource getQrTitle()
	{
		return new StringResource(R.string.qrTitle);
	}

	/** The dynamic QR screen's header title. */
	public static StringResource getQrHeaderTitle()
	{
		return new StringResource(R.string.qrHeaderTitle);
	}

	/** The dynamic QR screen's cancel button label. */
	public static StringResource getKey()
	{
		// Builds from the identifier named key, the same one StringResourcesHolder.getKey() uses.
		return new StringResource(R.string.key);
	}

	public static StringResource getRememberLabel()
	{
		return new StringResource(R.string.rememberLabel);
	}

	public static StringResource getRepeatPasswordLabel()
	{
		return new StringResource(R.string.repeatPasswordLabel);
	}

	public static StringResource getResultHeader()
	{
		return new StringResource(R.string.resultHeader);
	}

	public static StringResource getResultTitle()
	{
		return new StringResource(R.string.resultTitle);
	}

	/**
	 * Same identifier as rollBack() below. getRollBackLabel and getRollBackTitle are separate
	 * texts.
	 */
	public static StringResource getRollBack()
	{
		return new StringResource(R.string.rollBack);
	}

	public static StringResource getRollBackLabel()
	{
		return new StringResource(R.string.rollBackLabel);
	}

	/**
	 * The static counterpart of the instance rollBackTitle() further down, over the same
	 * identifier.
	 */
	public static StringResource getRollBackTitle()
	{
		return new StringResource(R.string.rollBackTitle);
	}

	public static StringResource getSaleDocsCountLabel()
	{
		return new StringResource(R.string.saleDocsCountLabel);
	}

	public static StringResource getSaleDocumentTitle()
	{
		return new StringResource(R.string.saleDocumentTitle);
	}

	public static StringResource getSaleTitle()
	{
		return new StringResource(R.string.saleTitle);
	}

	/**
	 * Shares its identifier with save() below. getSaveButtonText, getSaveText and
	 * StringResourcesHolder.saveLabel are separate texts.
	 */
	public static StringResource getSave()
	{
		return new StringResource(R.string.save);
	}

	public static StringResource getSaveButtonText()
	{
		return new StringResource(R.string.saveButtonText);
	}

	public static StringResource getSaveChequeTitle()
	{
		return new StringResource(R.string.saveChequeTitle);
	}

	public static StringResource getSaveText()
	{
		return new StringResource(R.string.saveText);
	}

	public static StringResource getScreenTitle()
	{
		return new StringResource(R.string.screenTitle);
	}

	/**
	 * StringResourcesHolder.getSectionHeader() builds from the same identifier.
	 */
	public static StringResource getSectionHeader()
	{
		return new StringResource(R.string.sectionHeader);
	}

	public static StringResource getSelectText()
	{
		return new StringResource(R.string.selectText);
	}

	public static StringResource getSendDocumentsLabel()
	{
		return new StringResource(R.string.sendDocumentsLabel);
	}

	public static StringResource getSessionNotAuthorized()
	{
		return new StringResource(R.string.sessionNotAuthorized);
	}

	public static StringResource getShareTitle()
	{
		return new StringResource(R.string.shareTitle);
	}

	/**
	 * Same identifier as StringResourcesHolder.sheetTitle().
	 */
	public static StringResource getSheetTitle()
	{
		return new StringResource(R.string.sheetTitle);
	}

	/**
	 * shiftAlreadyClosed and shiftAlreadyOpened are separate identifiers, as are shiftClosedTitle
	 * and shiftClosedSubtitle further down.
	 */
	public static StringResource getShiftAlreadyClosed()
	{
		return new StringResource(R.string.shiftAlreadyClosed);
	}

	public static StringResource getShiftAlreadyOpened()
	{
		return new StringResource(R.string.shiftAlreadyOpened);
	}

	public static StringResource getSuccessStatus()
	{
		return new StringResource(R.string.successStatus);
	}

	public static StringResource getSymbolsInRowLabel()
	{
		return new StringResource(R.string.symbolsInRowLabel);
	}

	// The HTTP API's answer messages (RequestFactory).
	public static StringResource getRollbackMessage()
	{
		// The identifier here is rollbackMessage with a lower-case b, distinct from rollBack and
		// the other rollBack identifiers in this class.
		return new StringResource(R.string.rollbackMessage);
	}

	public static StringResource getSaleMessage()
	{
		return new StringResource(R.string.saleMessage);
	}

	/**
	 * The online and offline X-report messages are two identifiers. getXReport further down is a
	 * third, separate text.
	 */
	public static StringResource getXReportOnlineMessage()
	{
		return new StringResource(R.string.xReportOnlineMessage);
	}

	public static StringResource getXReportOfflineMessage()
	{
		return new StringResource(R.string.xReportOfflineMessage);
	}

	public static StringResource getWithdrawMessage()
	{
		return new StringResource(R.string.withdrawMessage);
	}

	public static StringResource getUnauthorizedStatus()
	{
		return new StringResource(R.string.unauthorizedStatus);
	}

	public static StringResource getUnauthorizedMessage()
	{
		return new StringResource(R.string.unauthorizedMessage);
	}

	public static StringResource getTypedOperationMessage()
	{
		return new StringResource(R.string.typedOperationMessage);
	}

	public static StringResource getSendEmailMessage()
	{
		return new StringResource(R.string.sendEmailMessage);
	}

	public static StringResource getRemoveChequesMessage()
	{
		return new StringResource(R.string.removeChequesMessage);
	}

	public static StringResource getPrintControlTapeMessage()
	{
		return new StringResource(R.string.printControlTapeMessage);
	}

	public static StringResource getOtherInfoMessage()
	{
		return new StringResource(R.string.otherInfoMessage);
	}

	public static StringResource getOpenShiftMessage()
	{
		return new StringResource(R.string.openShiftMessage);
	}

	public static StringResource getMoneyBackMessage()
	{
		return new StringResource(R.string.moneyBackMessage);
	}

	/**
	 * The doubled get comes from the identifier getChequesMessage itself, which is a resource name
	 * here, not a method.
	 */
	public static StringResource getGetChequesMessage()
	{
		return new StringResource(R.string.getChequesMessage);
	}

	public static StringResource getDepositMessage()
	{
		return new StringResource(R.string.depositMessage);
	}

	public static StringResource getCloseShiftMessage()
	{
		return new StringResource(R.string.closeShiftMessage);
	}

	public static StringResource getAuthSuccessMessage()
	{
		return new StringResource(R.string.authSuccessMessage);
	}

	public static StringResource getAddChequesMessage()
	{
		return new StringResource(R.string.addChequesMessage);
	}

	public static StringResource getSyncTimeLabel()
	{
		return new StringResource(R.string.syncTimeLabel);
	}

	public static StringResource getTableLabel()
	{
		return new StringResource(R.string.tableLabel);
	}

	/**
	 * getTitle is static, title() further down is an instance method, and
	 * StringResourcesHolder.title() is static again. All three build from the identifier named
	 * title.
	 */
	public static StringResource getTitle()
	{
		return new StringResource(R.string.title);
	}

	public static StringResource getTokenNotConnected()
	{
		return new StringResource(R.string.tokenNotConnected);
	}

	public static StringResource getTotalTitle()
	{
		return new StringResource(R.string.totalTitle);
	}

	public static StringResource getUnableToOpen()
	{
		return new StringResource(R.string.unableToOpen);
	}

	/**
	 * Same identifier as strings.unauthorized(). getUnauthorizedStatus and getUnauthorizedMessage
	 * above are separate texts.
	 */
	public static StringResource getUnauthorized()
	{
		return new StringResource(R.string.unauthorized);
	}

	public static StringResource getUntitledItem()
	{
		return new StringResource(R.string.untitledItem);
	}

	public static StringResource getUsernameLabel()
	{
		return new StringResource(R.string.usernameLabel);
	}

	public static StringResource getValues()
	{
		return new StringResource(R.string.values);
	}

	/**
	 * wrongPin and wrongPuk are separate identifiers.
	 */
	public static StringResource getWrongPin()
	{
		return new StringResource(R.string.wrongPin);
	}

	public static StringResource getWrongPuk()
	{
		return new StringResource(R.string.wrongPuk);
	}

	public static StringResource getXReport()
	{
		return new StringResource(R.string.xReport);
	}

	public static StringResource initializationRequired()
	{
		return new StringResource(R.string.initializationRequired);
	}

	/**
	 * This method and the ones down to getSettingsSwitchLabel are instance methods, so they must
	 * be called on a KeyRegistry reference. Like the static ones, each returns a new object per
	 * call.
	 */
	public StringResource getHeaderSectionTitle()
	{
		return new StringResource(R.string.headerSectionTitle);
	}

	public StringResource getHeaderFirstLineLabel()
	{
		return new StringResource(R.string.headerFirstLineLabel);
	}

	public StringResource getHeaderSecondLineLabel()
	{
		return new StringResource(R.string.headerSecondLineLabel);
	}

	public StringResource getHeaderThirdLineLabel()
	{
		return new StringResource(R.string.headerThirdLineLabel);
	}

	public StringResource getFooterSectionTitle()
	{
		return new StringResource(R.string.footerSectionTitle);
	}

	public StringResource getFooterLineLabel()
	{
		return new StringResource(R.string.footerLineLabel);
	}

	public StringResource getSettingsSectionTitle()
	{
		return new StringResource(R.string.settingsSectionTitle);
	}

	/**
	 * The label and the hint for this input are separate identifiers. The related
	 * invalidNumberOfLinesMessage and negativeNumberOfLinesMessage below are instance methods as
	 * well.
	 */
	public StringResource getNumberOfLinesLabel()
	{
		return new StringResource(R.string.numberOfLinesLabel);
	}

	public StringResource getNumberOfLinesHint()
	{
		return new StringResource(R.string.numberOfLinesHint);
	}

	public StringResource getSettingsSwitchLabel()
	{
		return new StringResource(R.string.settingsSwitchLabel);
	}

	/**
	 * An instance method. StringResourcesHolder.getChequesTitle and Strings.chequesTitle wrap a
	 * different identifier, chequesTitle.
	 */
	public StringResource chequesEmptyTitle()
	{
		return new StringResource(R.string.chequesEmptyTitle);
	}

	public StringResource chequesEmptyMessage()
	{
		return new StringResource(R.string.chequesEmptyMessage);
	}

	/**
	 * An instance method here, but static as StringResourcesHolder.searchEmptyTitle(); both use
	 * the same identifier. searchEmptyMessage has no copy in that holder, which has
	 * searchEmptySubtitle instead.
	 */
	public StringResource searchEmptyTitle()
	{
		return new StringResource(R.string.searchEmptyTitle);
	}

	public StringResource searchEmptyMessage()
	{
		return new StringResource(R.string.searchEmptyMessage);
	}

	public StringResource invalidNumberOfLinesMessage()
	{
		return new StringResource(R.string.invalidNumberOfLinesMessage);
	}

	public static StringResource itemNameKey()
	{
		return new StringResource(R.string.itemNameKey);
	}

	public static StringResource itemTotalFormat()
	{
		return new StringResource(R.string.itemTotalFormat);
	}

	/**
	 * jalleNixTitle and Strings.jalleNix() are different identifiers.
	 */
	public static StringResource jalleNixTitle()
	{
		return new StringResource(R.string.jalleNixTitle);
	}

	public static StringResource melleNixTitle()
	{
		return new StringResource(R.string.melleNixTitle);
	}

	public static StringResource message()
	{
		return new StringResource(R.string.message);
	}

	public static StringResource missingConfiguration()
	{
		return new StringResource(R.string.missingConfiguration);
	}

	public static StringResource mixed()
	{
		return new StringResource(R.string.mixed);
	}

	/**
	 * Strings.moneyBack() wraps the same identifier. getMoneyBackTitle and moneyBackTitle use
	 * moneyBackTitle instead.
	 */
	public static StringResource moneyBack()
	{
		return new StringResource(R.string.moneyBack);
	}

	public StringResource moneyBackTitle()
	{
		return new StringResource(R.string.moneyBackTitle);
	}

	/** The money-back result screen's two headers. */
	public StringResource title()
	{
		// An instance method over the same identifier as the static getTitle. subtitle() below
		// wraps a separate one.
		return new StringResource(R.string.title);
	}

	public StringResource subtitle()
	{
		return new StringResource(R.string.subtitle);
	}

	public static StringResource multipleRequestAtOneTime()
	{
		return new StringResource(R.string.multipleRequestAtOneTime);
	}

	public StringResource negativeNumberOfLinesMessage()
	{
		return new StringResource(R.string.negativeNumberOfLinesMessage);
	}

	public static StringResource newPrinterTitle()
	{
		return new StringResource(R.string.newPrinterTitle);
	}

	public static StringResource noneStateTitle()
	{
		return new StringResource(R.string.noneStateTitle);
	}

	public static StringResource okLabel()
	{
		return new StringResource(R.string.okLabel);
	}

	public static StringResource openLabel()
	{
		return new StringResource(R.string.openLabel);
	}

	public static StringResource operationsAlertTitle()
	{
		return new StringResource(R.string.operationsAlertTitle);
	}

	public static StringResource operationsTitle()
	{
		return new StringResource(R.string.operationsTitle);
	}

	/**
	 * The digits are part of the identifiers' names. Each operatorCode Title method is
	 * independent, and operatorCodeTitle and otherOperatorCodeTitle below are separate texts.
	 */
	public static StringResource operatorCode1Title()
	{
		return new StringResource(R.string.operatorCode1Title);
	}

	public static StringResource operatorCode5Title()
	{
		return new StringResource(R.string.operatorCode5Title);
	}

	public static StringResource operatorCode910000001Title()
	{
		return new StringResource(R.string.operatorCode910000001Title);
	}

	public static StringResource operatorCodeTitle()
	{
		return new StringResource(R.string.operatorCodeTitle);
	}

	public static StringResource operatorNameTitle()
	{
		return new StringResource(R.string.operatorNameTitle);
	}

	public static StringResource organizationNameTitle()
	{
		return new StringResource(R.string.organizationNameTitle);
	}

	public static StringResource osVersionTitle()
	{
		return new StringResource(R.string.osVersionTitle);
	}

	public static StringResource otherOperatorCodeTitle()
	{
		return new StringResource(R.string.otherOperatorCodeTitle);
	}

	public static StringResource outlinedButtonText()
	{
		return new StringResource(R.string.outlinedButtonText);
	}

	/**
	 * StringResourcesHolder.passwordTooShort() wraps the same identifier. passwordsDoNotMatch is a
	 * separate text.
	 */
	public static StringResource passwordTooShort()
	{
		return new StringResource(R.string.passwordTooShort);
	}

	public static StringResource passwordsDoNotMatch()
	{
		return new StringResource(R.string.passwordsDoNotMatch);
	}

	/**
	 * The instance form of getPaymentTitle, called on a KeyRegistry reference.
	 */
	public StringResource paymentTitle()
	{
		return new StringResource(R.string.paymentTitle);
	}

	/**
	 * permissionConnect, permissionPair and permissionScan are separate from the holder's
	 * connectPermissionNotGranted and scanPermissionNotGranted fields.
	 */
	public static StringResource permissionConnect()
	{
		return new StringResource(R.string.permissionConnect);
	}

	public static StringResource permissionPair()
	{
		return new StringResource(R.string.permissionPair);
	}

	public static StringResource permissionScan()
	{
		return new StringResource(R.string.permissionScan);
	}

	public static StringResource print()
	{
		return new StringResource(R.string.print);
	}

	public static StringResource printBankLabel()
	{
		return new StringResource(R.string.printBankLabel);
	}

	public static StringResource printLabel()
	{
		return new StringResource(R.string.printLabel);
	}

	public static StringResource printOptionsTitle()
	{
		return new StringResource(R.string.printOptionsTitle);
	}

	public static StringResource printerScreenTitle()
	{
		return new StringResource(R.string.printerScreenTitle);
	}

	public static StringResource productCodeTemplate()
	{
		return new StringResource(R.string.productCodeTemplate);
	}

	public static StringResource quantityUnit()
	{
		return new StringResource(R.string.quantityUnit);
	}

	public static StringResource receiveResult()
	{
		return new StringResource(R.string.receiveResult);
	}

	public static StringResource receiveTransactionValue()
	{
		return new StringResource(R.string.receiveTransactionValue);
	}

	public static StringResource refMissing()
	{
		return new StringResource(R.string.refMissing);
	}

	/**
	 * registeredDeviceIdTitle, deviceIdTitle and getDeviceIdLabel are three distinct identifiers.
	 */
	public static StringResource registeredDeviceIdTitle()
	{
		return new StringResource(R.string.registeredDeviceIdTitle);
	}

	public static StringResource registrationSectionTitle()
	{
		return new StringResource(R.string.registrationSectionTitle);
	}

	public static StringResource registrationTitle()
	{
		return new StringResource(R.string.registrationTitle);
	}

	public static StringResource rollBack()
	{
		return new StringResource(R.string.rollBack);
	}

	public StringResource rollBackTitle()
	{
		return new StringResource(R.string.rollBackTitle);
	}

	public static StringResource save()
	{
		return new StringResource(R.string.save);
	}

	public static StringResource scannerTitle()
	{
		return new StringResource(R.string.scannerTitle);
	}

	public static StringResource searchHint()
	{
		return new StringResource(R.string.searchHint);
	}

	public StringResource sectionsTitle()
	{
		return new StringResource(R.string.sectionsTitle);
	}

	/**
	 * confirmTitle and confirmMessage are instance methods here and static ones in
	 * StringResourcesHolder, over the same identifiers.
	 */
	public StringResource confirmTitle()
	{
		return new StringResource(R.string.confirmTitle);
	}

	public StringResource confirmMessage()
	{
		return new StringResource(R.string.confirmMessage);
	}

	/**
	 * removeTitle, removeMessage and removeButton are instance methods, like sectionsTitle above.
	 * getRemoveActionTitleId uses yet another identifier.
	 */
	public StringResource removeTitle()
	{
		return new StringResource(R.string.removeTitle);
	}

	public StringResource removeMessage()
	{
		return new StringResource(R.string.removeMessage);
	}

	public StringResource removeButton()
	{
		return new StringResource(R.string.removeButton);
	}

	public static StringResource selectedNameMessage()
	{
		return new StringResource(R.string.selectedNameMessage);
	}

	public static StringResource sendDocumentMessage()
	{
		return new StringResource(R.string.sendDocumentMessage);
	}

	public static StringResource sendDocumentTitle()
	{
		return new StringResource(R.string.sendDocumentTitle);
	}

	/**
	 * serialNumberTitle and getSerialNumberLabel are separate texts, as are organizationNameTitle
	 * and getOrganizationNameLabel, and unpTitle and getUnpLabel.
	 */
	public static StringResource serialNumberTitle()
	{
		return new StringResource(R.string.serialNumberTitle);
	}

	/**
	 * An instance method among static ones; settingsTitle just below is static.
	 */
	public StringResource settingsSavedMessage()
	{
		return new StringResource(R.string.settingsSavedMessage);
	}

	public static StringResource settingsTitle()
	{
		return new StringResource(R.string.settingsTitle);
	}

	public static StringResource shiftTimeWarningText()
	{
		return new StringResource(R.string.shiftTimeWarningText);
	}

	public static StringResource shiftTitle()
	{
		return new StringResource(R.string.shiftTitle);
	}

	/**
	 * StringResourcesHolder.getShiftClosedTitle() wraps the same identifier. shiftClosedSubtitle
	 * has no copy there.
	 */
	public static StringResource shiftClosedTitle()
	{
		return new StringResource(R.string.shiftClosedTitle);
	}

	public static StringResource shiftClosedSubtitle()
	{
		return new StringResource(R.string.shiftClosedSubtitle);
	}

	public static StringResource softwareSectionTitle()
	{
		return new StringResource(R.string.softwareSectionTitle);
	}

	public static StringResource softwareVersionTitle()
	{
		return new StringResource(R.string.softwareVersionTitle);
	}

	public static StringResource startOperation()
	{
		return new StringResource(R.string.startOperation);
	}

	public static StringResource surchargeLabel()
	{
		return new StringResource(R.string.surchargeLabel);
	}

	public static StringResource taxRateFormat()
	{
		return new StringResource(R.string.taxRateFormat);
	}

	public static StringResource taxTemplate()
	{
		return new StringResource(R.string.taxTemplate);
	}

	public static StringResource tokenVersionTitle()
	{
		return new StringResource(R.string.tokenVersionTitle);
	}

	public static StringResource tooLongName()
	{
		return new StringResource(R.string.tooLongName);
	}

	public static StringResource transactionDataNull()
	{
		return new StringResource(R.string.transactionDataNull);
	}

	public static StringResource transactionScreenTitle()
	{
		return new StringResource(R.string.transactionScreenTitle);
	}

	public static StringResource unableToBond()
	{
		return new StringResource(R.string.unableToBond);
	}

	public static StringResource unableToConnect()
	{
		return new StringResource(R.string.unableToConnect);
	}

	public static StringResource unpTitle()
	{
		return new StringResource(R.string.unpTitle);
	}

	public static StringResource uploadLogsTitle()
	{
		return new StringResource(R.string.uploadLogsTitle);
	}

	/**
	 * An instance method. getPermissionsTitle right after it is static and shares its identifier
	 * with StringResourcesHolder.getPermissionsTitle().
	 */
	public StringResource usersTitle()
	{
		return new StringResource(R.string.usersTitle);
	}

	public static StringResource getPermissionsTitle()
	{
		return new StringResource(R.string.permissionsTitle);
	}

	public static StringResource getCountTitle()
	{
		return new StringResource(R.string.countTitle);
	}

	public static StringResource getOrganizationNameLabel()
	{
		return new StringResource(R.string.organizationNameLabel);
	}

	public static StringResource getSerialNumberLabel()
	{
		return new StringResource(R.string.serialNumberLabel);
	}

	public static StringResource getDeviceIdLabel()
	{
		return new StringResource(R.string.deviceIdLabel);
	}

	public static StringResource getUnpLabel()
	{
		return new StringResource(R.string.unpLabel);
	}

	public static StringResource getNameHeader()
	{
		return new StringResource(R.string.nameHeader);
	}

	public static StringResource getDescriptionHint()
	{
		return new StringResource(R.string.descriptionHint);
	}

	public static StringResource getNameHint()
	{
		return new StringResource(R.string.nameHint);
	}

	public static StringResource getChangePassword()
	{
		return new StringResource(R.string.changePassword);
	}

	public static StringResource getPermissionsLabel()
	{
		return new StringResource(R.string.permissionsLabel);
	}

	/**
	 * inputDialogTitle and inputDialogHint are instance methods, so they need a KeyRegistry
	 * reference.
	 */
	public StringResource inputDialogTitle()
	{
		return new StringResource(R.string.inputDialogTitle);
	}

	public StringResource inputDialogHint()
	{
		return new StringResource(R.string.inputDialogHint);
	}

	public static StringResource weightErrorTemplate()
	{
		return new StringResource(R.string.weightErrorTemplate);
	}

	/**
	 * Same identifier as StringResourcesHolder.getWithdraw(). withdrawTitle, withdrawalTitle,
	 * withdrawalIoTitle and withdrawalButtonTitle each use their own identifier; note withdraw
	 * against withdrawal.
	 */
	public static StringResource withdraw()
	{
		return new StringResource(R.string.withdraw);
	}

	public StringResource withdrawTitle()
	{
		return new StringResource(R.string.withdrawTitle);
	}

	public static StringResource depositIoTitle()
	{
		return new StringResource(R.string.depositIoTitle);
	}

	public static StringResource depositButtonTitle()
	{
		return new StringResource(R.string.depositButtonTitle);
	}

	public static StringResource withdrawalTitle()
	{
		return new StringResource(R.string.withdrawalTitle);
	}

	public static StringResource withdrawalIoTitle()
	{
		return new StringResource(R.string.withdrawalIoTitle);
	}

	public static StringResource withdrawalButtonTitle()
	{
		return new StringResource(R.string.withdrawalButtonTitle);
	}

	/**
	 * getCashBoxHeader and getCashBoxLabel differ from getCashBoxTitle and getCashBoxDocTitle
	 * above, and from Strings.cashBox.
	 */
	public static StringResource getCashBoxHeader()
	{
		return new StringResource(R.string.cashBoxHeader);
	}

	public static StringResource getCashBoxLabel()
	{
		return new StringResource(R.string.cashBoxLabel);
	}

	public static StringResource getReceiptHeader()
	{
		return new StringResource(R.string.receiptHeader);
	}

	public static StringResource getReceiptLabel()
	{
		return new StringResource(R.string.receiptLabel);
	}

	public static StringResource cartSubtitle()
	{
		return new StringResource(R.string.cartSubtitle);
	}

	public static StringResource cartHeaderTitle()
	{
		return new StringResource(R.string.cartHeaderTitle);
	}

	/**
	 * The last factory method directly in KeyRegistry before the nested classes. More static
	 * methods of KeyRegistry itself follow those classes, near the end of the class.
	 */
	public static StringResource wrongResponseObject()
	{
		return new StringResource(R.string.wrongResponseObject);
	}

	/**
	 * KeyRegistry.strings.NAME(): the same kind of texts, as string resources of the same names.
	 */
	public static final class strings
	{

		/**
		 * Every member of this nested class is static, so no instance is needed. Calling one does
		 * not initialize KeyRegistry itself, because a nested class is initialized separately from
		 * its enclosing class.
		 */
		public static StringResource appMissing()
		{
			return new StringResource(R.string.appMissing);
		}

		public static StringResource appMustBeInForeground()
		{
			return new StringResource(R.string.appMustBeInForeground);
		}

		public static StringResource bankNotProvided()
		{
			return new StringResource(R.string.bankNotProvided);
		}

		public static StringResource bankOperationNotAvailable()
		{
			return new StringResource(R.string.bankOperationNotAvailable);
		}

		public static StringResource brarimexIsNotAvailable()
		{
			return new StringResource(R.string.brarimexIsNotAvailable);
		}

		public static StringResource brarimexPaymentNumberRequired()
		{
			return new StringResource(R.string.brarimexPaymentNumberRequired);
		}

		/**
		 * bynSymbol, eurSymbol, rubSymbol and usdSymbol are independent methods. Nothing here
		 * formats an amount with them.
		 */
		public static StringResource bynSymbol()
		{
			return new StringResource(R.string.bynSymbol);
		}

		public static StringResource cancelled()
		{
			return new StringResource(R.string.cancelled);
		}

		public static StringResource cartNotEmptyMessage()
		{
			return new StringResource(R.string.cartNotEmptyMessage);
		}

		public static StringResource cashierRequired()
		{
			return new StringResource(R.string.cashierRequired);
		}

		public static StringResource chequeHasPayment()
		{
			return new StringResource(R.string.chequeHasPayment);
		}

		public static StringResource chequeNotFound()
		{
			return new StringResource(R.string.chequeNotFound);
		}

		public static StringResource chequesDuplicatedUuid()
		{
			return new StringResource(R.string.chequesDuplicatedUuid);
		}

		public static StringResource chequesNotFound()
		{
			return new StringResource(R.string.chequesNotFound);
		}

		public static StringResource clientReady()
		{
			return new StringResource(R.string.clientReady);
		}

		public static StringResource decline()
		{
			return new StringResource(R.string.decline);
		}

		public static StringResource discountInvalid()
		{
			return new StringResource(R.string.discountInvalid);
		}

		public static StringResource emailMissing()
		{
			return new StringResource(R.string.emailMissing);
		}

		public static StringResource emptyChequeMessage()
		{
			return new StringResource(R.string.emptyChequeMessage);
		}

		public static StringResource errorMessage()
		{
			return new StringResource(R.string.errorMessage);
		}

		public static StringResource errorTitle()
		{
			return new StringResource(R.string.errorTitle);
		}

		public static StringResource eurSymbol()
		{
			return new StringResource(R.string.eurSymbol);
		}

		/**
		 * placeLabelKey differs from the placeLabel identifier behind the outer getPlaceLabel. The
		 * same goes for getTableLabelKey against getTableLabel.
		 */
		public static StringResource getPlaceLabelKey()
		{
			return new StringResource(R.string.placeLabelKey);
		}

		public static StringResource getPrintersNotFound()
		{
			return new StringResource(R.string.printersNotFound);
		}

		public static StringResource getReturnTabKey()
		{
			return new StringResource(R.string.returnTabKey);
		}

		public static StringResource getSaleTabKey()
		{
			return new StringResource(R.string.saleTabKey);
		}

		public static StringResource getSearchingPrinters()
		{
			return new StringResource(R.string.searchingPrinters);
		}

		public static StringResource getSubtitleKey()
		{
			return new StringResource(R.string.subtitleKey);
		}

		public static StringResource getTableLabelKey()
		{
			return new StringResource(R.string.tableLabelKey);
		}

		/**
		 * StringResourcesHolder.getTitleKey() wraps the same identifier, titleKey, which differs
		 * from title and titleId.
		 */
		public static StringResource getTitleKey()
		{
			return new StringResource(R.string.titleKey);
		}

		public static StringResource getZReportKey()
		{
			return new StringResource(R.string.zReportKey);
		}

		public static StringResource internalTimeout()
		{
			return new StringResource(R.string.internalTimeout);
		}

		public static StringResource invalidCount()
		{
			return new StringResource(R.string.invalidCount);
		}

		public static StringResource multiplePaymentTypes()
		{
			return new StringResource(R.string.multiplePaymentTypes);
		}

		public static StringResource noSettings()
		{
			return new StringResource(R.string.noSettings);
		}

		public static StringResource noTerminal()
		{
			return new StringResource(R.string.noTerminal);
		}

		public static StringResource noToken()
		{
			return new StringResource(R.string.noToken);
		}

		public static StringResource nonEnough()
		{
			return new StringResource(R.string.nonEnough);
		}

		public static StringResource notCompletedSalePending()
		{
			return new StringResource(R.string.notCompletedSalePending);
		}

		public static StringResource notEnoughCashForPayment()
		{
			return new StringResource(R.string.notEnoughCashForPayment);
		}

		/**
		 * notEnoughCash also appears twice in StringResourcesHolder, as a shared field and as a
		 * method; this one builds a new object per call. notEnoughCashForPayment and the holder's
		 * notEnoughCashMessage are separate identifiers.
		 */
		public static StringResource notEnoughCash()
		{
			return new StringResource(R.string.notEnoughCash);
		}

		public static StringResource notInstalled()
		{
			return new StringResource(R.string.notInstalled);
		}

		public static StringResource operationAlreadyRunning()
		{
			return new StringResource(R.string.operationAlreadyRunning);
		}

		public static StringResource paymentNotFound()
		{
			return new StringResource(R.string.paymentNotFound);
		}

		public static StringResource priceInvalid()
		{
			return new StringResource(R.string.priceInvalid);
		}

		public static StringResource resultNotReceived()
		{
			return new StringResource(R.string.resultNotReceived);
		}

		public static StringResource rollBackLastNotFound()
		{
			return new StringResource(R.string.rollBackLastNotFound);
		}

		public static StringResource rrnMissed()
		{
			return new StringResource(R.string.rrnMissed);
		}

		public static StringResource rrnRequired()
		{
			return new StringResource(R.string.rrnRequired);
		}

		public static StringResource rubSymbol()
		{
			return new StringResource(R.string.rubSymbol);
		}

		public static StringResource screenMustBeUnlocked()
		{
			return new StringResource(R.string.screenMustBeUnlocked);
		}

		public static StringResource shiftClosed()
		{
			return new StringResource(R.string.shiftClosed);
		}

		public static StringResource shiftTimeout()
		{
			return new StringResource(R.string.shiftTimeout);
		}

		public static StringResource timeout()
		{
			return new StringResource(R.string.timeout);
		}

		public static StringResource tokenNotReceived()
		{
			return new StringResource(R.string.tokenNotReceived);
		}

		public static StringResource twoCashlessOperations()
		{
			return new StringResource(R.string.twoCashlessOperations);
		}

		public static StringResource unableToGetResult()
		{
			return new StringResource(R.string.unableToGetResult);
		}

		public static StringResource unableTogGetToken()
		{
			return new StringResource(R.string.unableTogGetToken);
		}

		public static StringResource unauthorized()
		{
			return new StringResource(R.string.unauthorized);
		}

		public static StringResource undefinedOperationType()
		{
			return new StringResource(R.string.undefinedOperationType);
		}

		public static StringResource usdSymbol()
		{
			return new StringResource(R.string.usdSymbol);
		}

		public static StringResource wrongRrn()
		{
			return new StringResource(R.string.wrongRrn);
		}
	}

	/**
	 * Messages and titles of the screens and errors, as string resources of the same names.
	 */
	public static final class StringResourcesHolder
	{
		/**
		 * The holder's single instance. Every member of this class is static, so a call through
		 * INSTANCE is still a static call fixed at compile time, and the object itself is never
		 * consulted.
		 */
		public static final StringResourcesHolder INSTANCE = new StringResourcesHolder();
		/**
		 * A second name for INSTANCE, the same object.
		 */
		public static final StringResourcesHolder instance = INSTANCE;

		/**
		 * Private, so INSTANCE is the only holder object.
		 */
		private StringResourcesHolder()
		{
		}

		// The cheque list screen's title, its menu title and its currency picker's title.
		public static StringResource getChequesTitle()
		{
			// Builds a new object per call, unlike Strings.chequesTitle, which is a shared field
			// over the same identifier.
			return new StringResource(R.string.chequesTitle);
		}

		public static StringResource getMenuTitle()
		{
			return new StringResource(R.string.menuTitle);
		}

		public static StringResource getCurrencyTitle()
		{
			return new StringResource(R.string.currencyTitle);
		}

		// The payment screen's method buttons.
		public static StringResource getCashlessLabel()
		{
			// getCashlessLabel uses cashlessLabel, while getCashlessTitle and cashlessTitle
			// further down share cashlessTitle.
			return new StringResource(R.string.cashlessLabel);
		}

		public static StringResource getOtherMethodsLabel()
		{
			return new StringResource(R.string.otherMethodsLabel);
		}

		// The payment rows' titles of a report (ReportMapperImpl asks them through INSTANCE).
		public static StringResource getCashTitle()
		{
			// Called as INSTANCE.getCashTitle(), this is still a static call. The reference is
			// evaluated but not used, and no state of the holder is read.
			return new StringResource(R.string.cashTitle);
		}

		public static StringResource getCashlessTitle()
		{
			return new StringResource(R.string.cashlessTitle);
		}

		// The shift screen's button labels.
		public static StringResource getDeposit()
		{
			return new StringResource(R.string.deposit);
		}

		public static StringResource getWithdraw()
		{
			return new StringResource(R.string.withdraw);
		}

		public static StringResource getPrint()
		{
			return new StringResource(R.string.print);
		}

		/**
		 * Uses the identifier close. The outer closeLabel and closeShiftButton use different ones.
		 */
		public static StringResource getClose()
		{
			return new StringResource(R.string.close);
		}

		public static StringResource getCashlessRefundTitle()
		{
			return new StringResource(R.string.cashlessRefundTitle);
		}

		/**
		 * getOtherTitle and otherTitle, further down in this class, build from the same
		 * identifier.
		 */
		public static StringResource getOtherTitle()
		{
			return new StringResource(R.string.otherTitle);
		}

		public static StringResource editPasswordButtonLabel()
		{
			return new StringResource(R.string.editPasswordButtonLabel);
		}

		// The menu screen's title (MenuScreenImpl asks it through INSTANCE).
		public static StringResource getMenuScreenTitle()
		{
			return new StringResource(R.string.menuScreenTitle);
		}

		// The report value names (ReportValueType asks them through INSTANCE).
		public static StringResource reportCash()
		{
			// reportCash and the other report methods wrap their own report identifiers. These are
			// separate from cash, cashless, deposit and withdraw, which getCash and the shift
			// button methods use.
			return new StringResource(R.string.reportCash);
		}

		public static StringResource reportCashless()
		{
			return new StringResource(R.string.reportCashless);
		}

		public static StringResource reportDeposit()
		{
			return new StringResource(R.string.reportDeposit);
		}

		public static StringResource reportWithdraw()
		{
			return new StringResource(R.string.reportWithdraw);
		}

		public static StringResource reportMoneyBack()
		{
			return new StringResource(R.string.reportMoneyBack);
		}

		public static StringResource reportRollBack()
		{
			return new StringResource(R.string.reportRollBack);
		}

		/**
		 * discounts and increase sit among the report value methods, but their identifiers have no
		 * report prefix.
		 */
		public static StringResource discounts()
		{
			return new StringResource(R.string.discounts);
		}

		public static StringResource increase()
		{
			return new StringResource(R.string.increase);
		}

		public static StringResource reportCancel()
		{
			return new StringResource(R.string.reportCancel);
		}

		public static StringResource reportCorrection()
		{
			return new StringResource(R.string.reportCorrection);
		}

		/**
		 * These public shared fields are built when StringResourcesHolder is first initialized,
		 * which happens on first use of this nested class, apart from KeyRegistry. An exception
		 * while building one fails only this holder's initialization.
		 */
		public static final StringResource cashlessOtherOverflow =
			new StringResource(R.string.cashlessOtherOverflow);

		public static final StringResource certificateHasExpired =
			new StringResource(R.string.certificateHasExpired);

		public static final StringResource chequePriceOverflow =
			new StringResource(R.string.chequePriceOverflow);

		public static final StringResource connectPermissionNotGranted =
			new StringResource(R.string.connectPermissionNotGranted);

		public static final StringResource countMustBeGreaterThanZero =
			new StringResource(R.string.countMustBeGreaterThanZero);

		public static final StringResource emailDialogTitle =
			new StringResource(R.string.emailDialogTitle);

		public static final StringResource moneyBackTotalOverflow =
			new StringResource(R.string.moneyBackTotalOverflow);

		public static final StringResource negativePrice =
			new StringResource(R.string.negativePrice);

		/**
		 * A field and a method named notEnoughCash both exist in this class.
		 * StringResourcesHolder.notEnoughCash reads this shared object, while notEnoughCash()
		 * further down builds a new one from the same identifier.
		 */
		public static final StringResource notEnoughCash =
			new StringResource(R.string.notEnoughCash);

		public static final StringResource notUniqueUuid =
			new StringResource(R.string.notUniqueUuid);

		public static final StringResource paymentsNotEnough =
			new StringResource(R.string.paymentsNotEnough);

		public static final StringResource permissionDenied =
			new StringResource(R.string.permissionDenied);

		public static final StringResource priceMustBeGreaterThanZero =
			new StringResource(R.string.priceMustBeGreaterThanZero);

		public static final StringResource printerNotSelected =
			new StringResource(R.string.printerNotSelected);

		public static final StringResource productsOverflow =
			new StringResource(R.string.productsOverflow);

		public static final StringResource scanPermissionNotGranted =
			new StringResource(R.string.scanPermissionNotGranted);

		public static final StringResource sentMessage =
			new StringResource(R.string.sentMessage);

		public static final StringResource sentTitle =
			new StringResource(R.string.sentTitle);

		public static final StringResource terminalDisabled =
			new StringResource(R.string.terminalDisabled);

		public static final StringResource timeSyncDisabled =
			new StringResource(R.string.timeSyncDisabled);

		/**
		 * The numbers are part of the identifiers' names. Each numbered field is a separate text,
		 * and tokenErrorUnknown after them is simply one more field, not a computed default. A
		 * caller that turns a code into text must name the field itself.
		 */
		public static final StringResource tokenError100 =
			new StringResource(R.string.tokenError100);

		public static final StringResource tokenError101 =
			new StringResource(R.string.tokenError101);

		public static final StringResource tokenError102 =
			new StringResource(R.string.tokenError102);

		public static final StringResource tokenError103 =
			new StringResource(R.string.tokenError103);

		public static final StringResource tokenError151 =
			new StringResource(R.string.tokenError151);

		public static final StringResource tokenError152 =
			new StringResource(R.string.tokenError152);

		public static final StringResource tokenErrorUnknown =
			new StringResource(R.string.tokenErrorUnknown);

		public static final StringResource totalMustBeGreaterThanZero =
			new StringResource(R.string.totalMustBeGreaterThanZero);

		/**
		 * The same arrangement as the token error fields: one shared field per numbered
		 * identifier, plus a last field ending in Unknown. Nothing in this class maps a number to
		 * a field.
		 */
		public static final StringResource welmeLorError900 =
			new StringResource(R.string.welmeLorError900);

		public static final StringResource welmeLorError901 =
			new StringResource(R.string.welmeLorError901);

		public static final StringResource welmeLorError902 =
			new StringResource(R.string.welmeLorError902);

		public static final StringResource welmeLorError903 =
			new StringResource(R.string.welmeLorError903);

		public static final StringResource welmeLorError904 =
			new StringResource(R.string.welmeLorError904);

		public static final StringResource welmeLorError905 =
			new StringResource(R.string.welmeLorError905);

		public static final StringResource welmeLorError911 =
			new StringResource(R.string.welmeLorError911);

		public static final StringResource welmeLorErrorUnknown =
			new StringResource(R.string.welmeLorErrorUnknown);

		public static final StringResource wrongTimeZone =
			new StringResource(R.string.wrongTimeZone);

		/**
		 * From here on the holder returns a new object per call, like the outer factory methods,
		 * rather than a shared field.
		 */
		public static StringResource amountMessage()
		{
			return new StringResource(R.string.amountMessage);
		}

		public static StringResource buttonText()
		{
			return new StringResource(R.string.buttonText);
		}

		/**
		 * Same identifier as the outer getCancel().
		 */
		public static StringResource cancel()
		{
			return new StringResource(R.string.cancel);
		}

		public static StringResource cardButton()
		{
			return new StringResource(R.string.cardButton);
		}

		public static StringResource cardMessage()
		{
			return new StringResource(R.string.cardMessage);
		}

		public static StringResource cardTitle()
		{
			return new StringResource(R.string.cardTitle);
		}

		public static StringResource cashlessTitle()
		{
			return new StringResource(R.string.cashlessTitle);
		}

		public static StringResource clearedMessage()
		{
			return new StringResource(R.string.clearedMessage);
		}

		public static StringResource configurationChecked()
		{
			return new StringResource(R.string.configurationChecked);
		}

		public static StringResource confirmButton()
		{
			return new StringResource(R.string.confirmButton);
		}

		/**
		 * The static forms of the outer instance methods confirmMessage and confirmTitle, over the
		 * same identifiers.
		 */
		public static StringResource confirmMessage()
		{
			return new StringResource(R.string.confirmMessage);
		}

		public static StringResource confirmTitle()
		{
			return new StringResource(R.string.confirmTitle);
		}

		public static StringResource countdownResetText()
		{
			return new StringResource(R.string.countdownResetText);
		}

		public static StringResource countdownText()
		{
			return new StringResource(R.string.countdownText);
		}

		public static StringResource createConfigLabel()
		{
			return new StringResource(R.string.createConfigLabel);
		}

		public static StringResource defaultTitleId()
		{
			return new StringResource(R.string.defaultTitleId);
		}

		public static StringResource discountTitle()
		{
			return new StringResource(R.string.discountTitle);
		}

		public static StringResource editUserTitle()
		{
			return new StringResource(R.string.editUserTitle);
		}

		public static StringResource emptyCartMessage()
		{
			return new StringResource(R.string.emptyCartMessage);
		}

		/**
		 * alertMessageKey and alertTitleKey differ from the alertMessageId, alertTitleId and
		 * alertTitle identifiers used by the outer class.
		 */
		public static StringResource getAlertMessageKey()
		{
			return new StringResource(R.string.alertMessageKey);
		}

		public static StringResource getAlertTitleKey()
		{
			return new StringResource(R.string.alertTitleKey);
		}

		public static StringResource getBrarimexName()
		{
			return new StringResource(R.string.brarimexName);
		}

		public static StringResource getCalculatorPermissionDescription()
		{
			return new StringResource(R.string.calculatorPermissionDescription);
		}

		public static StringResource getCalculatorPermissionName()
		{
			return new StringResource(R.string.calculatorPermissionName);
		}

		/**
		 * Same identifier as the outer cash().
		 */
		public static StringResource getCash()
		{
			return new StringResource(R.string.cash);
		}

		public static StringResource getCashlessExternal()
		{
			return new StringResource(R.string.cashlessExternal);
		}

		public static StringResource getCashlessInternal()
		{
			return new StringResource(R.string.cashlessInternal);
		}

		public static StringResource getCashlessPelneLin()
		{
			return new StringResource(R.string.cashlessPelneLin);
		}

		public static StringResource getCashlessWelmeLor()
		{
			return new StringResource(R.string.cashlessWelmeLor);
		}

		public static StringResource getCatalogPermissionDescription()
		{
			return new StringResource(R.string.catalogPermissionDescription);
		}

		public static StringResource getCatalogPermissionName()
		{
			return new StringResource(R.string.catalogPermissionName);
		}

		public static StringResource getCatalogSectionTitle()
		{
			return new StringResource(R.string.catalogSectionTitle);
		}

		public static StringResource getCertificate()
		{
			return new StringResource(R.string.certificate);
		}

		public static StringResource getCloseShiftPermissionName()
		{
			return new StringResource(R.string.closeShiftPermissionName);
		}

		public static StringResource getDepositPermissionName()
		{
			return new StringResource(R.string.depositPermissionName);
		}

		public static StringResource getDocumentNotFound()
		{
			return new StringResource(R.string.documentNotFound);
		}

		public static StringResource getEmailTitleKey()
		{
			return new StringResource(R.string.emailTitleKey);
		}

		public static StringResource getEmptyMessage()
		{
			return new StringResource(R.string.emptyMessage);
		}

		/**
		 * Same identifier as the outer getKey().
		 */
		public static StringResource getKey()
		{
			return new StringResource(R.string.key);
		}

		public static StringResource getMoneyBackPermissionName()
		{
			return new StringResource(R.string.moneyBackPermissionName);
		}

		public static StringResource getNoPan()
		{
			return new StringResource(R.string.noPan);
		}

		public static StringResource getNumPadAddButtonTitle()
		{
			return new StringResource(R.string.numPadAddButtonTitle);
		}

		public static StringResource getOpenShiftPermissionName()
		{
			return new StringResource(R.string.openShiftPermissionName);
		}

		public static StringResource getPaymentMethodHeader()
		{
			return new StringResource(R.string.paymentMethodHeader);
		}

		/**
		 * Same identifier as the outer getPermissionsTitle(). The holder's PermissionName and
		 * PermissionDescription methods each use their own identifier.
		 */
		public static StringResource getPermissionsTitle()
		{
			return new StringResource(R.string.permissionsTitle);
		}

		public static StringResource getPrintText()
		{
			return new StringResource(R.string.printText);
		}

		/**
		 * Same identifier as the outer getProcessingTitle().
		 */
		public static StringResource getProcessingTitle()
		{
			return new StringResource(R.string.processingTitle);
		}

		public static StringResource getRollBackPermissionName()
		{
			return new StringResource(R.string.rollBackPermissionName);
		}

		/**
		 * Same identifier as the outer getSectionHeader(), and distinct from getSectionTitle and
		 * Res.string.section.
		 */
		public static StringResource getSectionHeader()
		{
			return new StringResource(R.string.sectionHeader);
		}

		/**
		 * Same identifier as the outer shiftClosedTitle(). getShiftsSectionTitle below is a
		 * different text.
		 */
		public static StringResource getShiftClosedTitle()
		{
			return new StringResource(R.string.shiftClosedTitle);
		}

		public static StringResource getShiftsSectionTitle()
		{
			return new StringResource(R.string.shiftsSectionTitle);
		}

		public static StringResource getTerminalPermissionDescription()
		{
			return new StringResource(R.string.terminalPermissionDescription);
		}

		public static StringResource getTerminalPermissionName()
		{
			return new StringResource(R.string.terminalPermissionName);
		}

		public static StringResource getTerminalSectionTitle()
		{
			return new StringResource(R.string.terminalSectionTitle);
		}

		public static StringResource getTitleKey()
		{
			return new StringResource(R.string.titleKey);
		}

		public static StringResource getUsersPermissionDescription()
		{
			return new StringResource(R.string.usersPermissionDescription);
		}

		public static StringResource getUsersPermissionName()
		{
			return new StringResource(R.string.usersPermissionName);
		}

		public static StringResource getWithdrawPermissionName()
		{
			return new StringResource(R.string.withdrawPermissionName);
		}

		public static StringResource invalidAdminPassword()
		{
			return new StringResource(R.string.invalidAdminPassword);
		}

		public static StringResource itemNotFound()
		{
			return new StringResource(R.string.itemNotFound);
		}

		public static StringResource listEmptySubtitle()
		{
			return new StringResource(R.string.listEmptySubtitle);
		}

		public static StringResource listEmptyTitle()
		{
			return new StringResource(R.string.listEmptyTitle);
		}

		public static StringResource mandatoryWithdrawLabel()
		{
			return new StringResource(R.string.mandatoryWithdrawLabel);
		}

		public static StringResource mandatoryWithdrawTitle()
		{
			return new StringResource(R.string.mandatoryWithdrawTitle);
		}

		public static StringResource negativeDiscountTitle()
		{
			return new StringResource(R.string.negativeDiscountTitle);
		}

		public static StringResource noBanksMessage()
		{
			return new StringResource(R.string.noBanksMessage);
		}

		public static StringResource noData()
		{
			return new StringResource(R.string.noData);
		}

		public static StringResource noDevicesFound()
		{
			return new StringResource(R.string.noDevicesFound);
		}

		/**
		 * Builds a new object on each call, whereas the field of the same name above is shared.
		 */
		public static StringResource notEnoughCash()
		{
			return new StringResource(R.string.notEnoughCash);
		}

		public static StringResource notEnoughCashMessage()
		{
			return new StringResource(R.string.notEnoughCashMessage);
		}

		public static StringResource notificationTitle()
		{
			return new StringResource(R.string.notificationTitle);
		}

		public static StringResource otherButton()
		{
			return new StringResource(R.string.otherButton);
		}

		public static StringResource otherMessage()
		{
			return new StringResource(R.string.otherMessage);
		}

		public static StringResource otherTitle()
		{
			return new StringResource(R.string.otherTitle);
		}

		public static StringResource passwordTooShort()
		{
			return new StringResource(R.string.passwordTooShort);
		}

		public static StringResource paymentRollBackError()
		{
			return new StringResource(R.string.paymentRollBackError);
		}

		/**
		 * One of the four members over paymentTitle; this one is static.
		 */
		public static StringResource paymentTitle()
		{
			return new StringResource(R.string.paymentTitle);
		}

		public static StringResource primaryCashlessTitle()
		{
			return new StringResource(R.string.primaryCashlessTitle);
		}

		public static StringResource primaryTitle()
		{
			return new StringResource(R.string.primaryTitle);
		}

		/**
		 * Same identifier as the outer getPrintLabel() and printLabel().
		 */
		public static StringResource printLabel()
		{
			return new StringResource(R.string.printLabel);
		}

		public static StringResource readFailedText()
		{
			return new StringResource(R.string.readFailedText);
		}

		public static StringResource requestErrorMessage()
		{
			return new StringResource(R.string.requestErrorMessage);
		}

		public static StringResource rollBackPaymentsTitle()
		{
			return new StringResource(R.string.rollBackPaymentsTitle);
		}

		/**
		 * Same identifier as Localization.INSTANCE.getSaveLabel(). The outer getSave and save use
		 * save instead.
		 */
		public static StringResource saveLabel()
		{
			return new StringResource(R.string.saveLabel);
		}

		public static StringResource searchEmptySubtitle()
		{
			return new StringResource(R.string.searchEmptySubtitle);
		}

		public static StringResource searchEmptyTitle()
		{
			return new StringResource(R.string.searchEmptyTitle);
		}

		/**
		 * The third member over searchHint, and static like the two in the outer class.
		 */
		public static StringResource searchHint()
		{
			return new StringResource(R.string.searchHint);
		}

		public static StringResource sheetMessage()
		{
			return new StringResource(R.string.sheetMessage);
		}

		/**
		 * Same identifier as the outer getSheetTitle(). sheetMessage above is separate.
		 */
		public static StringResource sheetTitle()
		{
			return new StringResource(R.string.sheetTitle);
		}

		public static StringResource specialPaymentMessage()
		{
			return new StringResource(R.string.specialPaymentMessage);
		}

		public static StringResource testPrintLabel()
		{
			return new StringResource(R.string.testPrintLabel);
		}

		public static StringResource textOne()
		{
			return new StringResource(R.string.textOne);
		}

		public static StringResource textTwo()
		{
			return new StringResource(R.string.textTwo);
		}

		public static StringResource timeoutNotificationText()
		{
			return new StringResource(R.string.timeoutNotificationText);
		}

		/**
		 * Static, like the outer getTitle, over the same identifier; the outer title() is the
		 * instance form.
		 */
		public static StringResource title()
		{
			return new StringResource(R.string.title);
		}

		public static StringResource unlockScreenText()
		{
			return new StringResource(R.string.unlockScreenText);
		}

		public static StringResource userRenamed()
		{
			return new StringResource(R.string.userRenamed);
		}

		public static StringResource userSaved()
		{
			return new StringResource(R.string.userSaved);
		}

		public static StringResource warningMessage()
		{
			return new StringResource(R.string.warningMessage);
		}

		/**
		 * readFailedText and writeFailedText are separate identifiers.
		 */
		public static StringResource writeFailedText()
		{
			return new StringResource(R.string.writeFailedText);
		}
	}

	/**
	 * Menu and screen texts, as string resources of the same names.
	 */
	public static final class Strings
	{
		/**
		 * Strings has its own INSTANCE, but all its members are static, so the instance does not
		 * change how they are reached.
		 */
		public static final Strings INSTANCE = new Strings();

		/**
		 * Private, so INSTANCE is the only object of this class.
		 */
		private Strings()
		{
		}

		/**
		 * These shared fields are built when Strings is first initialized. Reading one does not
		 * initialize KeyRegistry or any other nested class.
		 */
		public static final StringResource accessDenied =
			new StringResource(R.string.accessDenied);

		public static final StringResource chequeAmount =
			new StringResource(R.string.chequeAmount);

		/**
		 * A shared object over the same identifier that StringResourcesHolder.getChequesTitle()
		 * builds anew on each call. Compare the two only through StringResource's own equality,
		 * not ==.
		 */
		public static final StringResource chequesTitle =
			new StringResource(R.string.chequesTitle);

		public static final StringResource hostErrorTitle =
			new StringResource(R.string.hostErrorTitle);

		public static final StringResource sendDocumentsStarted =
			new StringResource(R.string.sendDocumentsStarted);

		public static final StringResource shiftNotClosedError =
			new StringResource(R.string.shiftNotClosedError);

		public static final StringResource timeSynced =
			new StringResource(R.string.timeSynced);

		/**
		 * Same identifier as the outer getAboutDeveloper().
		 */
		public static StringResource aboutDeveloper()
		{
			return new StringResource(R.string.aboutDeveloper);
		}

		public static StringResource cashBox()
		{
			return new StringResource(R.string.cashBox);
		}

		public static StringResource cashBoxDocuments()
		{
			return new StringResource(R.string.cashBoxDocuments);
		}

		public static StringResource cheques()
		{
			return new StringResource(R.string.cheques);
		}

		public static StringResource emptyCheque()
		{
			return new StringResource(R.string.emptyCheque);
		}

		public static StringResource fendeTix()
		{
			return new StringResource(R.string.fendeTix);
		}

		/**
		 * Same identifier as StringResourcesHolder.getPrintText().
		 */
		public static StringResource getPrintText()
		{
			return new StringResource(R.string.printText);
		}

		/**
		 * Same identifier as the outer getQrHint().
		 */
		public static StringResource getQrHint()
		{
			return new StringResource(R.string.qrHint);
		}

		public static StringResource getQrTitleLabel()
		{
			return new StringResource(R.string.qrTitleLabel);
		}

		public static StringResource getRollBackResultButtonText()
		{
			return new StringResource(R.string.rollBackResultButtonText);
		}

		public static StringResource getRollBackResultMessage()
		{
			return new StringResource(R.string.rollBackResultMessage);
		}

		/**
		 * Uses the identifier jalleNix, not the outer jalleNixTitle.
		 */
		public static StringResource jalleNix()
		{
			return new StringResource(R.string.jalleNix);
		}

		public static StringResource login()
		{
			return new StringResource(R.string.login);
		}

		public static StringResource logout()
		{
			return new StringResource(R.string.logout);
		}

		/**
		 * Same identifier as the outer moneyBack().
		 */
		public static StringResource moneyBack()
		{
			return new StringResource(R.string.moneyBack);
		}

		public static StringResource paymentMethods()
		{
			return new StringResource(R.string.paymentMethods);
		}

		public static StringResource paymentTitle()
		{
			return new StringResource(R.string.paymentTitle);
		}

		public static StringResource printer()
		{
			return new StringResource(R.string.printer);
		}

		public static StringResource sale()
		{
			return new StringResource(R.string.sale);
		}

		public static StringResource settings()
		{
			return new StringResource(R.string.settings);
		}

		/**
		 * shift, sale, settings and printer each use their own identifier. shiftTitle in the outer
		 * class is separate.
		 */
		public static StringResource shift()
		{
			return new StringResource(R.string.shift);
		}
	}

	/**
	 * Notification and warning texts, as string resources of the same names.
	 */
	public static final class StringResources
	{

		/**
		 * A second shared object over genericError. KeyRegistry.genericError is built separately,
		 * and the two are different references.
		 */
		public static final StringResource genericError =
			new StringResource(R.string.genericError);

		/**
		 * Builds a new object per call, unlike genericError above.
		 */
		public static StringResource serviceNotificationText()
		{
			return new StringResource(R.string.serviceNotificationText);
		}

		public static StringResource serviceNotificationTitle()
		{
			return new StringResource(R.string.serviceNotificationTitle);
		}

		public static StringResource webPayTryAgainWarning()
		{
			return new StringResource(R.string.webPayTryAgainWarning);
		}
	}

	/**
	 * Printer texts, as string resources of the same names.
	 */
	public static final class StringHolder
	{

		/**
		 * The class declares no constructor, so Java supplies a default public one, but all three
		 * methods are static.
		 */
		public static StringResource prcopies()
		{
			return new StringResource(R.string.prcopies);
		}

		public static StringResource prudaction()
		{
			return new StringResource(R.string.prudaction);
		}

		public static StringResource servexchat()
		{
			return new StringResource(R.string.servexchat);
		}
	}

	/**
	 * Localization.INSTANCE.getNAME(): string resources by name.
	 */
	public static final class Localization
	{
		/**
		 * Unlike the other holders, Localization has instance methods, so they are called on this
		 * INSTANCE.
		 */
		public static final Localization INSTANCE = new Localization();

		/**
		 * Private, so INSTANCE is the only Localization.
		 */
		private Localization()
		{
		}

		/**
		 * A final instance method; calling it through a null Localization reference throws
		 * NullPointerException. Same identifier as the outer getEmailLabel().
		 */
		public final StringResource getEmailLabel()
		{
			return new StringResource(R.string.emailLabel);
		}

		public final StringResource getSaveLabel()
		{
			return new StringResource(R.string.saveLabel);
		}
	}

	/**
	 * Log upload texts, as string resources of the same names.
	 */
	public static final class SR
	{

		/**
		 * SR holds only shared fields, built on its first use and apart from KeyRegistry's own
		 * initialization.
		 */
		public static final StringResource logsUploadFailed =
			new StringResource(R.string.logsUploadFailed);

		public static final StringResource logsUploaded =
			new StringResource(R.string.logsUploaded);
	}

	/** Res.string.NAME: string resources by name. */
	public static final class Res
	{
		/**
		 * The nested class string inside Res holds one shared field and is reached as
		 * KeyRegistry.Res.string.section.
		 */
		public static final class string
		{
			/**
			 * Built when Res.string first initializes. The identifier section differs from
			 * sectionTitle, sectionsTitle and sectionHeader.
			 */
			public static final StringResource section = new StringResource(R.string.section);
		}
	}

	/** MR.strings.NAME: string resources by name. */
	// Payment sheets: product type, Brarimex settings
	public static StringResource getProductNameLabel()
	{
		// Although it comes after the nested classes, getProductNameLabel, like the methods after
		// it, is a static member of KeyRegistry itself and is called as
		// KeyRegistry.getProductNameLabel(). MR is a separate nested class at the end.
		return new StringResource(R.string.productNameLabel);
	}

	public static StringResource getSectionTitle()
	{
		return new StringResource(R.string.sectionTitle);
	}

	/**
	 * getPlainLabel, getServiceLabel and getPrepaymentLabel are three independent texts; nothing
	 * here ties them to a product type value.
	 */
	public static StringResource getPlainLabel()
	{
		return new StringResource(R.string.plainLabel);
	}

	public static StringResource getServiceLabel()
	{
		return new StringResource(R.string.serviceLabel);
	}

	public static StringResource getPrepaymentLabel()
	{
		return new StringResource(R.string.prepaymentLabel);
	}

	public static StringResource getProductCodeLabel()
	{
		return new StringResource(R.string.productCodeLabel);
	}

	public static StringResource getRegNumberTitle()
	{
		return new StringResource(R.string.regNumberTitle);
	}

	public static StringResource getQrDataTitle()
	{
		return new StringResource(R.string.qrDataTitle);
	}

	// Product-edit sheet rows
	public static StringResource getPrimaryValueLabel()
	{
		// Each row label has its own identifier. getDiscountLabel below shares discountLabel with
		// the outer discountLabel().
		return new StringResource(R.string.primaryValueLabel);
	}

	public static StringResource getAlternateDiscountLabel()
	{
		return new StringResource(R.string.alternateDiscountLabel);
	}

	/**
	 * The second static method over discountLabel in KeyRegistry itself, alongside discountLabel()
	 * declared earlier. Both build a new object per call.
	 */
	public static StringResource getDiscountLabel()
	{
		return new StringResource(R.string.discountLabel);
	}

	/**
	 * countLabel differs from countTitle, which getCountTitle uses.
	 */
	public static StringResource getCountLabel()
	{
		return new StringResource(R.string.countLabel);
	}

	public static StringResource getHighlightedValueLabel()
	{
		return new StringResource(R.string.highlightedValueLabel);
	}

	public static StringResource getMethodLabel()
	{
		return new StringResource(R.string.methodLabel);
	}

	public static StringResource getRrnLabel()
	{
		return new StringResource(R.string.rrnLabel);
	}

	public static StringResource getSumLabel()
	{
		return new StringResource(R.string.sumLabel);
	}

	/**
	 * getHeader, getPrefix and getSuffix wrap the identifiers header, prefix and suffix.
	 * getHeaderTitle and getHeaderSectionTitle use others.
	 */
	public static StringResource getHeader()
	{
		return new StringResource(R.string.header);
	}

	public static StringResource getPrefix()
	{
		return new StringResource(R.string.prefix);
	}

	public static StringResource getSuffix()
	{
		return new StringResource(R.string.suffix);
	}

	/**
	 * MR holds nothing but its nested strings class of shared fields, so MR itself is never
	 * instantiated or initialized by this code.
	 */
	public static final class MR
	{
		public static final class strings
		{
			/**
			 * Built when MR.strings first initializes and reached as
			 * KeyRegistry.MR.strings.newPrinterName. The outer newPrinterTitle() uses a different
			 * identifier.
			 */
			public static final StringResource newPrinterName = new StringResource(R.string.newPrinterName);

			public static final StringResource printerConnectedTitle = new StringResource(R.string.printerConnectedTitle);

			public static final StringResource unnamedPrinter = new StringResource(R.string.unnamedPrinter);
		}
	}
}
