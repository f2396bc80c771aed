#!/usr/bin/env bash
# Quick javac pass over Java sources (no Kotlin), for listing what is missing.
#   tools/jcheck.sh [files...]   (default: every .java under src/main/java and stubs)
# Needs one `mvn compile` run before (for target/classes and the generated R).
set -uo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-target}
[ -f /tmp/jarcp.txt ] || { mvn -q -o dependency:build-classpath -Dmdep.outputFile=/tmp/cp.txt -Dmdep.includeScope=compile >/dev/null; tr ':' '\n' < /tmp/cp.txt | grep -v '\.aar$' | paste -sd: > /tmp/jarcp.txt; }
OUT=$(mktemp -d)
if [ $# -eq 0 ]; then set -- $(find src/main/java stubs -name '*.java'); fi
javac -proc:none -nowarn -Xmaxerrs 100000 -d "$OUT" -cp "$(cat /tmp/jarcp.txt):$T/classes" \
  -sourcepath "src/main/java:stubs:$T/generated-sources/r" "$@" 2>&1
rm -rf "$OUT"
