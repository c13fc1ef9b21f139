#!/bin/bash
# Links every source file of src/main/java and stubs/ into TARGET/selected, except the files named
# in left-out.txt (one path a line, relative to the project root; '#' starts a comment).
# Kotlin and javac both compile TARGET/selected, so this one list decides for both.
# usage: select-sources.sh TARGET_DIR
set -euo pipefail
T=$1; B=$(cd "$T/.." && pwd); S=$T/selected
rm -rf "$S"; mkdir -p "$S"
cd "$B"
{ grep -v '^\s*\(#\|$\)' left-out.txt || true; } | sed 's/\s*$//' | sort -u > "$T/left-out.sorted"
{ find src/main/java $( [ -d stubs ] && echo stubs ) -type f \( -name '*.java' -o -name '*.kt' \) ; } | sort | comm -23 - "$T/left-out.sorted" |
while read -r f; do
  r=${f#src/main/java/}; r=${r#stubs/}
  mkdir -p "$S/$(dirname "$r")"
  ln -s "$B/$f" "$S/$r"
done
