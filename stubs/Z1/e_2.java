// Stand-in for the consent SDK's request parameters.
package Z1;

public final class e_2 {
}
