#!/usr/bin/env python3
"""Recomputes pom.xml's exclusion list: starting from every file of src/main/java, builds (mvn -o process-classes) and
leaves out the files that fail, round by round, until the build passes; each left-out file gets a note of the names its
errors name ("needs ..."). Run from the project's root after one online build: python3 tools/exclusions.py
Logs: target/iterate-N.log."""
import re, subprocess, sys, os, collections
pom = open('pom.xml').read()
m = re.search(r'<excludes>(.*?)</excludes>', pom, re.S)
ex = set()
need = collections.defaultdict(list)
def write(ex):
    lines = []
    for e in sorted(ex):
        n = [x for x in dict.fromkeys(need[e])][:4]
        lines.append(f"                    <exclude>{e}</exclude>" + (f" <!-- needs {', '.join(n)} -->" if n else ""))
    body = "\n".join(lines) or "                    <!-- none -->"
    open('pom.xml', 'w').write(pom[:m.start(1)] + "\n" + body + "\n                  " + pom[m.end(1):])
for rnd in range(60):
    write(ex)
    r = subprocess.run(['mvn', '-B', '-o', 'process-classes'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(f'target/iterate-{rnd}.log', 'w').write(out)
    lines = out.splitlines()
    files = set()
    cur = None
    for i, l in enumerate(lines):
        mm = re.search(r'included-sources/([^\s:\]\[]+\.(?:java|kt))', l)
        if mm and (l.startswith('[ERROR]') or l.startswith('e:')):
            cur = mm.group(1); files.add(cur)
            k = re.search(r"Unresolved reference '([^']+)'", l) or re.search(r'package ([\w.]+) does not exist', l)
            if k: need[cur].append(k.group(1))
            elif i + 1 < len(lines):
                s = re.search(r'symbol:\s+(?:class|variable|method)\s+([\w$]+)', lines[i + 1])
                loc = re.search(r'location:\s+(?:class|interface|package|variable \w+ of type)\s+([\w.$]+)', lines[i + 2]) if i + 2 < len(lines) else None
                if s: need[cur].append(s.group(1))
    for cls in re.findall(r'^  ([\w/$]+)[.:]', out, re.M):
        base = cls.split('$')[0]
        for cand in (base + '.java', base + '.kt', re.sub(r'Kt$', '', base) + '.kt'):
            if os.path.exists('src/main/java/' + cand): files.add(cand); need[cand].append('(NameMap verify)'); break
    print(rnd, r.returncode, len(files), len(ex), flush=True)
    if r.returncode == 0: break
    if not files:
        print("\n".join(lines[-60:])); break
    ex |= files
