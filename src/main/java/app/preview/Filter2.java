package app.preview;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type where name and thumbnail together define equality.
 */
public final class Filter2 {
	public final String name;
	public final int thumbnail;

	public Filter2(String name, int thumbnail){
		this.name = name;
		this.thumbnail = thumbnail;
	}

	/**
	 * Returns a string representation of the object.
	 */
	@Override
	public final String toString() {
		return "Filter(name=" + this.name + ", thumbnail=" + this.thumbnail + ")";
	}

	/**
	 * Returns a hash code value for the object.
	 */
	@Override
	public final int hashCode() {
		// Uses the 31-multiplier scheme; a null name throws here even though equals accepts it.
		return Integer.hashCode(this.thumbnail) + (this.name.hashCode() * 31);
	}

	/**
	 * Indicates whether some other object is "equal to" this one.
	 */
	@Override
	public final boolean equals(Object other){
		if(this==other) return true;
		if(!(other instanceof Filter2)) return false;
		Filter2 other1 = (Filter2)other;
		String otherName = other1.name;
		// areEqual treats two null names as equal.
		if(!Intrinsics.areEqual(this.name,otherName)){
			return false;
		}else{
			return this.thumbnail==other1.thumbnail;
		}

	}
}
