// Stand-in for Google Mobile Ads' AdRequest under its shrunk name: a banner request.
package c.c.b.a.a;

public class c_2 {
}
