// Stand-in for media3 Extractor (j3.q_2), the type optional extractors are loaded as.
package j3;

public interface q_2 {
}
